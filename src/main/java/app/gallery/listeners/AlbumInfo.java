package app.gallery.listeners;

import java.util.ArrayList;

/**
 * Holder for one album: its name, path, image list and cover path.
 */
public final class AlbumInfo
{
    public String name;
    public String path;
    public ArrayList<ImageItem> images;
    public String coverPath;
}
