package app.adapter;

import android.view.View;

import app.gallery.listeners.AlbumInfo;

import java.util.Objects;

/**
 * The position is fixed when the row is bound. If the list changes without a rebind, a click reads
 * whatever album is now at that index.
 */
public final class AlbumClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        AlbumAdapter adapter2 = this.adapter;
        AlbumAdapter.AlbumSelectListener listener = adapter2.listener;
        AlbumInfo album = adapter2.albums.get(this.position);
        String name = this.adapter.albums.get(this.position).name;
        Objects.requireNonNull(name);
        // The callback runs before the selection moves, so selectedPosition still holds the old
        // row during it.
        listener.onAlbumSelected(album, this.position, name);
        AlbumAdapter adapter3 = this.adapter;
        int previousPosition = adapter3.selectedPosition;
        adapter3.previousPosition = previousPosition;
        adapter3.selectedPosition = this.position;
        // Both the old and the new row are rebound so only the new one stays highlighted. Clicking
        // the selected row notifies it twice.
        adapter3.notifyItemChanged(previousPosition);
        AlbumAdapter adapter4 = this.adapter;
        adapter4.notifyItemChanged(adapter4.selectedPosition);

    }

    public AlbumClickListener(AlbumAdapter albumAdapter, int position) {
        this.adapter = albumAdapter;
        this.position = position;
    }
}
