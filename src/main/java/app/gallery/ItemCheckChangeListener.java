/*
 * Sends a checkbox change on a gallery item to the adapter's onItemLongClick, so checking an item
 * and long-pressing it take the same path. The new checked state is not passed on.
 */
package app.gallery;

import android.widget.CompoundButton;

import app.gallery.listeners.ImageItem;

public final class ItemCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final GalleryAdapter owner;
    public final ImageItem item;
    public final int position;

    public ItemCheckChangeListener(GalleryAdapter owner, ImageItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.owner.actionListener.onItemLongClick(this.item, this.position);
    }
}
