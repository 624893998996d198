/*
 * Copies files with NIO channels and asks the Android media scanner to index a file path. copyFile
 * prepares the destination and then transfers the bytes. scanFile only sends a broadcast and
 * swallows its own errors.
 */
package app.prefs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public final class FileUtils {

    /**
     * destFile must have a parent path, because getParentFile() is dereferenced; any missing
     * parent folders are created first.
     */
    public final static void copyFile(File source, File destFile) {
        try {
            if (!destFile.getParentFile().exists()) {
                destFile.getParentFile().mkdirs();
            }

            if (!destFile.exists()) {
                destFile.createNewFile();
            }

            FileChannel sourceChannel = null;
            FileChannel destinationChannel = null;
            try {
                sourceChannel = new FileInputStream(source).getChannel();
                // Opening a FileOutputStream truncates an existing destination, so the copy
                // replaces its old content instead of overlaying it.
                destinationChannel = new FileOutputStream(destFile).getChannel();
                destinationChannel.transferFrom(sourceChannel, 0, sourceChannel.size());
            } catch (Throwable th) {

                // Either channel may still be null after a failure, so each is closed only if it
                // was opened, and then the error is rethrown.
                if (sourceChannel != null) {
                    sourceChannel.close();
                }
                if (destinationChannel != null) {
                    destinationChannel.close();
                }
                throw th;
            }

            sourceChannel.close();
            destinationChannel.close();
        } catch (Throwable th) {
            // Checked exceptions such as IOException leave through sneakyThrow, so callers get
            // them without a throws clause.
            throw sneakyThrow(th);
        }
    }


    public final static void scanFile(String path, Context context) {

        File file = new File(path);

        try {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            intent.setData(contentUri);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Rethrows a checked exception without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // Throwable passes through unchanged.
        throw (T) thrown;
    }


}
