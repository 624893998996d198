/*
 * Handles a tap on one album row. It passes the album and its name to the adapter's
 * AlbumSelectListener, then moves the adapter's selection to this row and redraws the old row and
 * the new one.
 */
package app.adapter;

import android.view.View;

import app.gallery.listeners.AlbumInfo;

import java.util.Objects;

public final class AlbumClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        AlbumAdapter.AlbumSelectListener listener = this.adapter.listener;
        AlbumInfo album = this.adapter.albums.get(this.position);
        String name = this.adapter.albums.get(this.position).name;
        Objects.requireNonNull(name);
        // The callback runs before the selection fields change, so inside it
        // adapter.selectedPosition still names the previous row.
        listener.onAlbumSelected(album, this.position, name);
        int previousPosition = this.adapter.selectedPosition;
        this.adapter.previousPosition = previousPosition;
        this.adapter.selectedPosition = this.position;
        this.adapter.notifyItemChanged(previousPosition);
        this.adapter.notifyItemChanged(this.adapter.selectedPosition);

    }

    public AlbumClickListener(AlbumAdapter albumAdapter, int position) {
        this.adapter = albumAdapter;
        this.position = position;
    }
}
