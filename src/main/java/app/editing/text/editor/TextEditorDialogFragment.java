/*
 * Dialog for entering text with a colour. Before the dialog is shown, the caller puts the starting
 * text and colour in the arguments under "extra_input_text" and "extra_color_code" and assigns
 * onTextEditorListener. onViewCreated fills the field, applies the colour and connects the palette
 * to this dialog.
 */
package app.editing.text.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.editing.text.color.ColorPickerAdapter;

import com.videotoimages.converter.easyconverter.R;

/**
 * Dialog for the text tool: a text field and a row of colour swatches. Done hands the text and the
 * chosen colour to onTextEditorListener and closes the dialog.
 */
public class TextEditorDialogFragment extends DialogFragment {

    public static final String TAG = "TextEditorDialogFragment";

    public interface OnTextAddedListener {
        void onTextAdded(String inputText, int colorCode);
    }

    /**
     * Given to the palette, which sets the colour of this dialog's text through it.
     */
    public static final class ColorPickListener implements ColorPickerAdapter.OnColorPickedListener {
        public final TextEditorDialogFragment fragment;

        public ColorPickListener(TextEditorDialogFragment fragment) {
            this.fragment = fragment;
        }
    }

    public EditText addTextEditText;
    /**
     * Starts from the "extra_color_code" argument, 0 when it is absent, and is the value the done
     * button reports.
     */
    public int colorCode;
    /**
     * Must be assigned by the caller before done is pressed, since onClick calls it without a null
     * check.
     */
    public OnTextAddedListener onTextEditorListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_add_text, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        addTextEditText = (EditText) view.findViewById(R.id.add_text_edit_text);
        // requireArguments throws IllegalStateException when the dialog was created without
        // arguments.
        addTextEditText.setText(requireArguments().getString("extra_input_text"));
        colorCode = requireArguments().getInt("extra_color_code");
        addTextEditText.setTextColor(colorCode);

        ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(requireContext());
        colorPickerAdapter.listener = new ColorPickListener(this);
        RecyclerView colorPicker = (RecyclerView) view.findViewById(R.id.add_text_color_picker_recycler_view);
        colorPicker.setAdapter(colorPickerAdapter);

        view.findViewById(R.id.add_text_done_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so typing done after the dialog opened is
                // included.
                onTextEditorListener.onTextAdded(addTextEditText.getText().toString(), colorCode);
                dismiss();
            }
        });
    }
}
