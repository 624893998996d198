/*
 * Receives tap and long-press events for an ImageItem at a list position.
 */
package app.gallery;

import app.gallery.listeners.ImageItem;

public interface ItemActionListener {
    void onItemClick(ImageItem item, int pos);
    void onItemLongClick(ImageItem item, int pos);
}
