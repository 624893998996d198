/*
 * Forwards a tap on a gallery item to the owning GalleryAdapter's actionListener.onItemClick, with
 * the item and the position fixed when this listener was built.
 */
package app.gallery;

import android.view.View;

import app.gallery.listeners.ImageItem;

public final class ItemClickListener implements View.OnClickListener {

    public final GalleryAdapter owner;
    public final ImageItem item;
    public final int position;

    public ItemClickListener(GalleryAdapter owner, ImageItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        this.owner.actionListener.onItemClick(this.item, this.position);
    }
}
