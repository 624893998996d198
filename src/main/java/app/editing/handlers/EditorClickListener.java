/*
 * Forwards a click to the owning SliderAdapter's listener, passing the ImageItem and the position
 * fixed when this listener was built, not read again at click time.
 */
package app.editing.handlers;

import android.view.View;

import app.gallery.listeners.ImageItem;

public final class EditorClickListener implements View.OnClickListener {

    public final SliderAdapter owner;
    public final ImageItem item;
    public final int position;

    public EditorClickListener(SliderAdapter owner, ImageItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        this.owner.listener.onImageClick(this.item, this.position);
    }
}
