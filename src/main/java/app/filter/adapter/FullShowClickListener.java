/*
 * Opens EditedImageFullShow for a tapped edited image. The image's entry in the owner's photoPaths
 * is passed as the "path" extra, using the position fixed when this listener was built.
 */
package app.filter.adapter;

import android.content.Intent;
import android.view.View;

import com.example.videotoimages.Activity.AllEditedImages.EditedImageFullShow;

public final class FullShowClickListener implements View.OnClickListener {

    public final EditedImageAdapter owner;
    public final int position;

    public FullShowClickListener(EditedImageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.owner.context, EditedImageFullShow.class);
        intent.putExtra("path", this.owner.photoPaths.get(this.position));
        this.owner.context.startActivity(intent);
    }
}
