/*
 * Manages albums of captured frames, each kept as an app-private directory that Context.getDir
 * creates from the prefix "videoconverter_" plus the album name. listAlbums finds the folder
 * holding all getDir directories through the parent of the "videoconverter_temp" directory. It
 * then scans that folder for album directories, builds an AlbumInfo for each non-empty one and
 * deletes the empty ones. listImages and deleteAlbum take the bare album name, the same value
 * listAlbums stores in AlbumInfo.name. All three read the shared App.appContext and fail on its
 * null check if it has not been set.
 */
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
     * Deletes each direct child of the album directory, then the directory itself. File.delete
     * removes only files and empty directories, so a nested subfolder would stay and the final
     * delete would fail. Outcomes are only logged with Log.i; nothing is returned to the caller.
     * getDir creates a missing directory, so an unknown name yields an empty directory that is
     * then removed.
     */
    public final void deleteAlbum(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Context context = App.appContext;
        Intrinsics.checkNotNull(context);
        File file = context.getDir("videoconverter_" + fileName, Context.MODE_PRIVATE);
        File[] albumFiles = file.listFiles();
        Intrinsics.checkNotNull(albumFiles);

        int length = albumFiles.length;
        for (int i = 0; i < length; ++i) {
            File albumFile = albumFiles[i];
            Intrinsics.checkNotNullExpressionValue(albumFile, "directoryFiles[i]");

            File entry = new File(albumFile.getPath());
            new SecurityManager().checkDelete(entry.getName());
            if (entry.delete()) {
                Log.i("Delete " + entry.getName(), "deleted successfully!");
            } else {
                Log.i("Delete " + entry.getName(), "deletion failed!");
            }

        }

        Intrinsics.checkNotNullExpressionValue(file, "directory");
        File directory = new File(file.getPath());
        new SecurityManager().checkDelete(directory.getName());
        if (directory.delete()) {
            Log.i("Delete " + directory.getName(), "deleted successfully!");
        } else {
            Log.i("Delete " + directory.getName(), "deletion failed!");
        }

    }


    /**
     * Album order follows File.listFiles, which does not sort. Empty album folders are deleted
     * during the scan and left out of the result, so this call has side effects on storage.
     */
    public final ArrayList<AlbumInfo> listAlbums() {
        ArrayList<AlbumInfo> albums = new ArrayList<AlbumInfo>();
        Context context = App.appContext;
        Intrinsics.checkNotNull(context);
        // getDir creates the temp directory if it is absent. Only its parent, the folder that
        // holds every getDir directory, is used below.
        File file = context.getDir("videoconverter_temp", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(file, "App.getApplicationContex\u2026p\", Context.MODE_PRIVATE)");
        String parent = new File(file.getPath()).getParent();
        Intrinsics.checkNotNull(parent);
        File fileRoot = new File(parent);
        if (fileRoot.isDirectory()) {
            File[] albumFolders = fileRoot.listFiles();
            Intrinsics.checkNotNull(albumFolders);

            int count = albumFolders.length;


            for (int i = 0; i < count; ++i) {
                File fileAlbum = albumFolders[i];
                Intrinsics.checkNotNullExpressionValue(fileAlbum, "albumFolder[i]");
                String albumName = fileAlbum.getName();
                Intrinsics.checkNotNullExpressionValue(albumName, "albumName");
                // Android stores a getDir name "videoconverter_x" as "app_videoconverter_x". The
                // temp directory also carries this prefix, so the next check excludes it.
                if (albumName.startsWith("app_videoconverter_")) {
                    if (!Intrinsics.areEqual(albumName, "app_videoconverter_temp")) {
                        String albumPath = fileRoot.getAbsolutePath() + "/" + albumName;
                        File albumFolder = new File(albumPath);
                        AlbumInfo album = new AlbumInfo();
                        // strip the "app_videoconverter_" prefix
                        String name = albumName.substring(19);
                        Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.String).substring(startIndex)");
                        album.name = name;
                        long lastModified = albumFolder.lastModified();
                        // album.date receives the folder's last-modified day as dd-MM-yyyy, as the
                        // list shows it.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                        album.date = dateFormat.format(lastModified);
                        Intrinsics.checkNotNull(albumFolder.listFiles());
                        File[] imageFiles = albumFolder.listFiles();
                        Intrinsics.checkNotNull(imageFiles);
                        // The first listed entry becomes the cover. Every entry becomes an
                        // ImageItem with its absolute path, including any subdirectory. The
                        // constructor arguments match those in listImages, so items from both
                        // paths agree.
                        if (imageFiles.length != 0) {
                            Intrinsics.checkNotNullExpressionValue(imageFiles[0], "imageFolder[0]");
                            album.coverPath = imageFiles[0].getPath();
                            ArrayList<ImageItem> image = new ArrayList<ImageItem>();
                            int length = imageFiles.length;

                            for (int j = 0; j < length; ++j) {
                                File imageFile = imageFiles[j];
                                Intrinsics.checkNotNullExpressionValue(imageFile, "imageFolder[j]");
                                String imagePath = imageFile.getAbsolutePath();
                                ImageItem imageItem = new ImageItem(false, imagePath, false, null, 12);
                                image.add(imageItem);
                            }

                            album.images = image;
                            albums.add(album);
                        } else {
                            // album folder without images gets removed
                            SecurityManager securityManager = new SecurityManager();

                            Intrinsics.checkNotNullExpressionValue(albumFolders[i], "albumFolder[i]");
                            String folderName = albumFolders[i].getName();
                            securityManager.checkDelete(folderName);
                            // The folder had no entries when it was listed, so File.delete can
                            // remove it; a failure is only logged.
                            if (albumFolders[i].delete()) {
                                Intrinsics.checkNotNullExpressionValue(albumFolders[i], "albumFolder[i]");
                                Log.i("Delete", "Deletion because of No Image in " + albumFolders[i].getName() + '!');
                            } else {
                                Intrinsics.checkNotNullExpressionValue(albumFolders[i], "albumFolder[i]");
                                Log.i("Delete", "Deletion Failed in No Image Folder: " + albumFolders[i].getName() + "!!");
                            }
                        }
                    }
                }
            }
        }

        return albums;
    }

    /**
     * Returns the album's entries as ImageItems in listFiles order. The name must not include the
     * "videoconverter_" prefix. A missing album is created empty by getDir, which gives an empty
     * list.
     */
    public final ArrayList<ImageItem> listImages(String albumName) {
        Intrinsics.checkNotNullParameter(albumName, "albumName");
        ArrayList<ImageItem> images = new ArrayList<ImageItem>();
        Context context = App.appContext;
        Intrinsics.checkNotNull(context);
        File fileRoot = context.getDir("videoconverter_" + albumName, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(fileRoot, "App.getApplicationContex\u2026e\", Context.MODE_PRIVATE)");
        fileRoot = new File(fileRoot.getPath());
        File[] imageFiles = fileRoot.listFiles();
        Intrinsics.checkNotNull(imageFiles);
        int count = imageFiles.length;

        for (int i = 0; i < count; ++i) {
            Intrinsics.checkNotNullExpressionValue(imageFiles[i], "imageFolder[i]");
            String imagePath = imageFiles[i].getAbsolutePath();
            ImageItem imageItem = new ImageItem(false, imagePath, false, null, 12);
            images.add(imageItem);
        }

        return images;
    }
}
