/*
 * Copies the album name typed on the gallery screen onto its title view while the name is shorter
 * than 20 characters. Once it reaches 20 or more, the title keeps its last shorter value. Only
 * onTextChanged does any work; the before and after callbacks are empty.
 */
package app.gallery;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.example.videotoimages.Activity.Gallery.NewGalleryActivity;
import com.videotoimages.converter.easyconverter.R;

public final class AlbumNameWatcher implements TextWatcher {

    public final NewGalleryActivity activity;

    public AlbumNameWatcher(NewGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        EditText et_gallery_album_name = (EditText)this.activity._$_findCachedViewById(R.id.et_gallery_album_name);
        // Example: typing a 25-character name updates the title through the 19th character and
        // then stops, leaving those 19 shown. Deleting back below 20 resumes the copying.
        if (et_gallery_album_name.getText().length() < 20) {
            TextView tv_gallery_title = (TextView)this.activity._$_findCachedViewById(R.id.tv_gallery_title);
            EditText et_gallery_album_name_1 = (EditText)this.activity._$_findCachedViewById(R.id.et_gallery_album_name);
            tv_gallery_title.setText(et_gallery_album_name_1.getText());
        }

        TextView tv_gallery_title2 = (TextView)this.activity._$_findCachedViewById(R.id.tv_gallery_title);
        // Replaces all paint flags with DITHER_FLAG alone on every change, dropping any flags set
        // before.
        tv_gallery_title2.setPaintFlags(Paint.DITHER_FLAG);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
