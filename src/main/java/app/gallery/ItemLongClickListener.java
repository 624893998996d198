/*
 * Forwards a long press on a gallery item to the adapter's actionListener.onItemLongClick, with
 * the item and the position captured when this listener was created.
 */
package app.gallery;

import android.view.View;

import app.gallery.listeners.ImageItem;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final GalleryAdapter owner;
    public final ImageItem item;
    public final int position;

    public ItemLongClickListener(GalleryAdapter owner, ImageItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View it) {
        this.owner.actionListener.onItemLongClick(this.item, this.position);
        // Consumes the long press, so no normal click follows it.
        return true;
    }
}
