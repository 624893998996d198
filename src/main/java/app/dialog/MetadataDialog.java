/*
 * Shows a file's details from four caller-supplied strings. The constructor stores them, and
 * onCreate binds the text views, writes each value behind a fixed label and makes OK close the
 * dialog.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.videotoimages.converter.easyconverter.R;

public class MetadataDialog extends Dialog implements View.OnClickListener {
    public TextView tvFileName;
    public TextView btnOk;
    public TextView tvSize;
    public TextView tvLastModified;
    public TextView tvLocation;
    public String fileName;
    public String location;
    public String size;
    public String lastModified;

    /**
     * The parameters run fileName, size, lastModified, location, which is not the order the fields
     * are assigned in. Callers must pass them in the parameter order.
     */
    public MetadataDialog(Activity activity, String fileName, String size, String lastModified, String location) {
        super(activity);
        this.fileName = fileName;
        this.location = location;
        this.size = size;
        this.lastModified = lastModified;
    }

    @Override // android.view.View.OnClickListener
    @SuppressLint({"NonConstantResourceId"})
    public void onClick(View view) {
        // Only the OK button registers this listener, so other ids are ignored.
        if (view.getId() == R.id.btn_ok) {
            dismiss();
        }
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_metadata);
        this.tvFileName = (TextView) findViewById(R.id.tv_fname);
        this.btnOk = (TextView) findViewById(R.id.btn_ok);
        this.tvSize = (TextView) findViewById(R.id.tv_size);
        this.tvLastModified = (TextView) findViewById(R.id.tv_last_modified);
        this.tvLocation = (TextView) findViewById(R.id.tv_location);
        // StringBuilder appends a null field as the text "null".
        this.tvFileName.setText(new StringBuilder("File Name: ").append(this.fileName).toString());
        // The unit is appended here, so size must already be in kilobytes. For example, "512"
        // shows as "Size: 512 kb".
        this.tvSize.setText(new StringBuilder("Size: ").append(this.size).append(" kb").toString());
        this.tvLastModified.setText(new StringBuilder("Last Modified: ").append(this.lastModified).toString());
        this.tvLocation.setText(new StringBuilder("Location: ").append(this.location).toString());
        this.btnOk.setOnClickListener(this);
    }
}
