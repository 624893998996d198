/*
 * Click listener that passes a tap on to the albums screen's onBackPressed.
 */
package app.gallery.albums;

import android.view.View;

import com.example.videotoimages.Activity.AllAlbums.AllAlbums;

public final class BackClickListener implements View.OnClickListener
{
    public final AllAlbums albums;

    @Override
    public final void onClick(View v)
    {
        albums.onBackPressed();
    }

    public BackClickListener(AllAlbums albums)
    {
        this.albums = albums;
    }
}
