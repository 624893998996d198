package app.gallery.listeners;

import java.util.ArrayList;

/**
 * Holder for one album: its name, date, image list and cover path.
 */
public final class AlbumInfo
{
    public String name;
    public String date;
    public ArrayList<ImageItem> images;
    public String coverPath;
}
