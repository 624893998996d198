package app.framecapture;

import android.content.Context;
import android.util.Log;

import com.example.videotoimages.Application.App;

import kotlin.jvm.internal.Intrinsics;
import app.gallery.listeners.AlbumInfo;
import app.gallery.listeners.ImageItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class FrameCacheManager {

    /**
     * Deletes each entry in the album directory, then the directory itself. File.delete fails on a
     * non-empty directory, so the order matters, and failures are only logged, never thrown.
     */
    public final void deleteAlbum(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Context context = App.appContext;
        Intrinsics.checkNotNull(context);
        // Context.getDir prepends "app_" and creates the directory if absent, so album "x" lives
        // in app_videoconverter_x.
        File file = context.getDir("videoconverter_" + fileName, 0);
        // listFiles returns null when the path is not a readable directory.
        File[] fileAlbumFiles = file.listFiles();
        Intrinsics.checkNotNull(fileAlbumFiles);

        int length = fileAlbumFiles.length;
        for (int icl = 0; icl < length; ++icl) {
            File fileAlbumFile = fileAlbumFiles[icl];
            Intrinsics.checkNotNullExpressionValue(fileAlbumFile, "directoryFiles[i]");

            File fi = new File(fileAlbumFile.getPath());
            new SecurityManager().checkDelete(fi.getName());
            if (fi.delete()) {
                Log.i("Delete " + fi.getName(), "deleted successfully!");
            } else {
                Log.i("Delete " + fi.getName(), "deletion failed!");
            }

        }

        Intrinsics.checkNotNullExpressionValue(file, "directory");
        File fi = new File(file.getPath());
        new SecurityManager().checkDelete(fi.getName());
        if (fi.delete()) {
            Log.i("Delete " + fi.getName(), "deleted successfully!");
        } else {
            Log.i("Delete " + fi.getName(), "deletion failed!");
        }

    }


    /**
     * Scans the app's private directory root for album folders. The temp folder is skipped, and
     * album folders with no entries are deleted instead of listed.
     */
    public final ArrayList<AlbumInfo> listAlbums() {
        ArrayList<AlbumInfo> albums = new ArrayList<AlbumInfo>();
        Context context = App.appContext;
        Intrinsics.checkNotNull(context);
        File file = context.getDir("videoconverter_temp", 0);
        Intrinsics.checkNotNullExpressionValue(file, "App.getApplicationContex\u2026p\", Context.MODE_PRIVATE)");
        // The temp directory is fetched only to find its parent, the root holding every app_
        // folder.
        String parent = new File(file.getPath()).getParent();
        Intrinsics.checkNotNull(parent);
        File fileRoot = new File(parent);
        if (fileRoot.isDirectory()) {
            File[] fileAlbumFolder = fileRoot.listFiles();
            Intrinsics.checkNotNull(fileAlbumFolder);

            int icl = fileAlbumFolder.length;


            for (int i_2 = 0; i_2 < icl; ++i_2) {
                fileAlbumFolder[i_2].lastModified();
                File fileAlbum = fileAlbumFolder[i_2];
                Intrinsics.checkNotNullExpressionValue(fileAlbum, "albumFolder[i]");
                String albumName = fileAlbum.getName();
                Intrinsics.checkNotNullExpressionValue(albumName, "albumName");
                if (albumName.startsWith("app_videoconverter_")) {
                    // The scratch folder shares the prefix but is never treated as an album.
                    if (!Intrinsics.areEqual(albumName, "app_videoconverter_temp")) {
                        String albumPath = fileRoot.getAbsolutePath() + "/" + albumName;
                        File file2 = new File(albumPath);
                        // The prefix "app_videoconverter_" is 19 characters, so
                        // app_videoconverter_trip yields the name trip.
                        AlbumInfo album = new AlbumInfo();
                        // strip the "app_videoconverter_" prefix
                        String name = albumName.substring(19);
                        Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.String).substring(startIndex)");
                        album.name = name;
                        long ddd = file2.lastModified();
                        // album.path receives the folder's last-modified day as dd-MM-yyyy, not a
                        // file path.
                        SimpleDateFormat simple = new SimpleDateFormat("dd-MM-yyyy");
                        album.path = simple.format(ddd);
                        Intrinsics.checkNotNull(file2.listFiles());
                        File[] fileImageFolder = file2.listFiles();
                        Intrinsics.checkNotNull(fileImageFolder);
                        // Only folders with at least one entry become albums.
                        if (true ^ (fileImageFolder.length == 0)) {
                            Intrinsics.checkNotNullExpressionValue(fileImageFolder[0], "imageFolder[0]");
                            // listFiles gives no guaranteed order, so the cover is whichever entry
                            // is listed first.
                            album.coverPath = fileImageFolder[0].getPath();
                            ArrayList<ImageItem> image = new ArrayList<ImageItem>();
                            int length = fileImageFolder.length;

                            for (int j = 0; j < length; ++j) {
                                File imageFolder_2 = fileImageFolder[j];
                                Intrinsics.checkNotNullExpressionValue(imageFolder_2, "imageFolder[j]");
                                String imagePath = imageFolder_2.getAbsolutePath();
                                ImageItem imageItem = new ImageItem(false, imagePath, false, null, 12);
                                image.add(imageItem);
                            }

                            album.images = image;
                            albums.add(album);
                        } else {
                            // album folder without images gets removed
                            SecurityManager fi_manager = new SecurityManager();

                            Intrinsics.checkNotNullExpressionValue(fileAlbumFolder[i_2], "albumFolder[i]");
                            String fi_2 = fileAlbumFolder[i_2].getName();
                            fi_manager.checkDelete(fi_2);
                            if (fileAlbumFolder[i_2].delete()) {
                                Intrinsics.checkNotNullExpressionValue(fileAlbumFolder[i_2], "albumFolder[i]");
                                Log.i("Delete", "Deletion because of No Image in " + fileAlbumFolder[i_2].getName() + '!');
                            } else {
                                Intrinsics.checkNotNullExpressionValue(fileAlbumFolder[i_2], "albumFolder[i]");
                                Log.i("Delete", "Deletion Failed in No Image Folder: " + fileAlbumFolder[i_2].getName() + "!!");
                            }
                        }
                    }
                }
            }
        }

        return albums;
    }

    /**
     * Lists every entry of one album directory as an ImageItem. getDir creates a missing
     * directory, which then yields an empty list.
     */
    public final ArrayList<ImageItem> listImages(String albumName) {
        Intrinsics.checkNotNullParameter(albumName, "albumName");
        ArrayList<ImageItem> images = new ArrayList<ImageItem>();
        Context context = App.appContext;
        Intrinsics.checkNotNull(context);
        File fileRoot = context.getDir("videoconverter_" + albumName, 0);
        Intrinsics.checkNotNullExpressionValue(fileRoot, "App.getApplicationContex\u2026e\", Context.MODE_PRIVATE)");
        fileRoot = new File(fileRoot.getPath());
        File[] fileImageFolder = fileRoot.listFiles();
        Intrinsics.checkNotNull(fileImageFolder);
        int icl = fileImageFolder.length;

        for (int i = 0; i < icl; ++i) {
            Intrinsics.checkNotNullExpressionValue(fileImageFolder[i], "imageFolder[i]");
            String imagePath = fileImageFolder[i].getAbsolutePath();
            ImageItem imageItem = new ImageItem(false, imagePath, false, null, 12);
            images.add(imageItem);
        }

        return images;
    }
}
