/*
 * Handles four Dashboard buttons, chosen by mode. Mode 0 opens a system chooser to pick a video,
 * but only once WRITE_EXTERNAL_STORAGE is granted and only for a premium user or one with fewer
 * than 7 albums; otherwise it shows a limit dialog. Modes 1 and 2 log an event and open AllAlbums
 * or AllEditedImages. Mode 3 shows a ProVersionDialog that cannot be cancelled. Every mode uses
 * the same DashboardActivity, cast from the stored Object at each use.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import app.dialog.ProVersionDialog;
import app.gallery.listeners.AlbumInfo;
import app.gallery.listeners.DismissClickListener;
import app.prefs.Preferences;

import com.example.videotoimages.Activity.AllAlbums.AllAlbums;
import com.example.videotoimages.Activity.AllEditedImages.AllEditedImages;
import com.example.videotoimages.Activity.DashboardActivity;
import com.videotoimages.converter.easyconverter.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class DashboardClickListener implements View.OnClickListener {

    /**
     * 0 selects a video, 1 opens all images, 2 opens edited images and 3 opens the upgrade dialog.
     * Anything else reaches throw null and throws a NullPointerException.
     */
    public final int mode;
    public final Object dashboard;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The log line holds the string form of the list followed by the literal text
                // ".size ", not a count.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("albmsize:");
                ArrayList<AlbumInfo> albumList = ((DashboardActivity) this.dashboard).albumList;
                // If albumList is unset, the Kotlin helper throws. The click stops here, before
                // the event is tracked or the permission is checked.
                if (albumList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("albumList");
                    throw null;
                }
                stringBuilder.append(albumList);
                stringBuilder.append(".size ");
                Log.i("jkda", stringBuilder.toString());
                ((DashboardActivity) this.dashboard).trackEvent("select_video_click");
                Activity activity = (DashboardActivity) this.dashboard;
                // The permission counts as granted only when this check returns PERMISSION_GRANTED.
                // Otherwise a request is made, and the picker does not open on this click.
                boolean permissionGranted = androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                if (!permissionGranted) {
                    // 456 is the request code the activity receives in its permission result
                    // callback. Nothing here retries after the user answers, so the picker needs a
                    // second tap.
                    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                    androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, 456);
                }
                if (permissionGranted) {
                    Intent intent;
                    Preferences prefUtils = Preferences.getInstance((DashboardActivity) this.dashboard);
                    Intrinsics.checkNotNullExpressionValue(prefUtils, "SharedPrefUtils.getInstance(this)");
                    // Example: a non-premium user with 6 albums passes the check (6 < 7) and gets
                    // the picker. With 7 or more albums the dialog below is shown, and the method
                    // returns without touching the "temp" album.
                    if (prefUtils.isPremium()) {
                        intent = new Intent();
                    } else if (DashboardActivity.getAlbumStore((DashboardActivity) this.dashboard).listAlbums().size() < 7) {
                        intent = new Intent();
                    } else {
                        DashboardActivity dashboardActivity = (DashboardActivity) this.dashboard;
                        Objects.requireNonNull(dashboardActivity);
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dashboardActivity);
                        dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
                        String title = dashboardActivity.getString(R.string.limit_album_exceed);
                        dialogBuilder.setTitle(title);
                        dialogBuilder.setMessage(dashboardActivity.getString(R.string.limit_album_body));
                        // The OK button gets a DismissClickListener. The dialog has no other
                        // buttons.
                        DismissClickListener dismissClickListener = new DismissClickListener();
                        dialogBuilder.setPositiveButton(R.string.ok, dismissClickListener);
                        Dialog dialog = dialogBuilder.create();
                        dialog.show();
                        Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(this\u2026)\n                .show()");
                        return;
                    }
                    intent.setType("video/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    ((DashboardActivity) this.dashboard).startActivityForResult(Intent.createChooser(intent, ((DashboardActivity) this.dashboard).getString(R.string.select_video)), 0);
                    // startActivityForResult returns at once, so the "temp" album is deleted
                    // before the user has picked a video.
                    DashboardActivity.getAlbumStore((DashboardActivity) this.dashboard).deleteAlbum("temp");
                    return;
                }
                return;
            case 1:
                ((DashboardActivity) this.dashboard).trackEvent("all_images_click");
                ((DashboardActivity) this.dashboard).startActivity(new Intent((DashboardActivity) this.dashboard, AllAlbums.class));
                return;
            case 2:
                ((DashboardActivity) this.dashboard).trackEvent("edit_images_click");
                ((DashboardActivity) this.dashboard).startActivity(new Intent((DashboardActivity) this.dashboard, AllEditedImages.class));
                return;
            case 3:
                ((DashboardActivity) this.dashboard).trackEvent("upgrade_main_click");
                // The dialog window's background is made transparent before show, so the change is
                // in place when the dialog first appears.
                Dialog proVersionDialog = new ProVersionDialog((DashboardActivity) this.dashboard);
                Window window = proVersionDialog.getWindow();
                if (window != null) {
                    // A transparent ColorDrawable means only the dialog's own layout
                    // is drawn.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // With setCancelable(false), neither the back button nor a tap outside closes the
                // dialog.
                proVersionDialog.setCancelable(false);
                proVersionDialog.show();
                return;
            default:
                throw null;
        }
    }

    /**
     * Stores the mode and the activity. Neither is checked until a click.
     */
    public DashboardClickListener(int mode, Object dashboard) {
        this.mode = mode;
        this.dashboard = dashboard;
    }
}
