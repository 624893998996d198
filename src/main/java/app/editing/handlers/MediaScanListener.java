/*
 * Callback for MediaScannerConnection scans: each finished scan logs the file path and the content
 * URI it got, which is null if the scan failed.
 */
package app.editing.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Told when the media scanner has indexed a saved image; it only logs the result.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + path + ": " + uri);
    }
}
