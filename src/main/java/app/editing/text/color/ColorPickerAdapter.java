/*
 * Supplies a RecyclerView with a fixed palette of twelve colour swatches for the text editor. The
 * constructor resolves the colour resources once into colors. onBindViewHolder paints each row's
 * swatch with the colour at its position, and each holder's click handler reads the same list by
 * adapter position. When listener is set, a click writes the colour straight into the
 * TextEditorDialogFragment that the listener wraps, updating its colorCode and its text field's
 * colour.
 */
package app.editing.text.color;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.editing.text.editor.TextEditorDialogFragment;

import com.videotoimages.converter.easyconverter.R;

import java.util.ArrayList;
import java.util.List;

public final class ColorPickerAdapter extends RecyclerView.Adapter {

    public ColorPickerAdapter(Context context) {
        // List order is display order: position 0 is the blue swatch and position 11 is
        // yellow-green.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(context, R.color.blue_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.brown_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.green_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.orange_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.red_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.black));
        colors.add(ContextCompat.getColor(context, R.color.red_orange_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.sky_blue_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.violet_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.white));
        colors.add(ContextCompat.getColor(context, R.color.yellow_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.yellow_green_color_picker));
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.colors = colors;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = this.inflater.inflate(R.layout.color_picker_item_list, parent, false);
        return new ColorViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorHolder = (ColorViewHolder) holder;
        View colorView = colorHolder.colorView;
        // Position indexes colors directly, so each position below getItemCount maps to exactly
        // one swatch colour.
        int color = this.colors.get(position);
        colorView.setBackgroundColor(color);
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        public View colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            // The swatch child whose background carries the colour; the row itself takes the
            // click.
            View view = itemView.findViewById(R.id.color_picker_view);
            this.colorView = view;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {

                    // Without a listener clicks are ignored, and listener is null until it is set
                    // from outside.
                    if (listener != null) {
                        ColorViewHolder holder = ColorViewHolder.this;
                        int color = holder.outer().colors.get(holder.getAdapterPosition());
                        // the listener belongs to the text editor dialog; its colour and text are updated directly
                        TextEditorDialogFragment fragment = ((TextEditorDialogFragment.ColorPickListener) listener).fragment;
                        fragment.colorCode = color;
                        fragment.addTextEditText.setTextColor(color);
                    }
                }
            });
        }

        final ColorPickerAdapter outer() {
            return ColorPickerAdapter.this;
        }
    }

    /**
     * Declares no methods; it only types the listener field, which the click handler casts.
     */
    public interface OnColorPickedListener {}

    public LayoutInflater inflater;
    public final List<Integer> colors;
    public Context context;
    public OnColorPickedListener listener;

}
