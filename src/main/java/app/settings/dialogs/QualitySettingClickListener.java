/*
 * Opens the image quality dialog from Settings, logging an "img_quality" event first. When the
 * dialog is dismissed, the quality label is refreshed from the stored preference. Touching outside
 * the dialog does not close it.
 */
package app.settings.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.dialog.ImageQualityDialog;
import app.prefs.Preferences;

import com.example.videotoimages.Activity.Setting.Settings;
import com.videotoimages.converter.easyconverter.R;

public final class QualitySettingClickListener implements View.OnClickListener {

  public final Settings settings;

  public QualitySettingClickListener(Settings settings) {
    this.settings = settings;
  }

  @Override
  public final void onClick(View view) {
    settings.logEvent("img_quality");
    ImageQualityDialog dialog = new ImageQualityDialog(this.settings);
    dialog.setCanceledOnTouchOutside(false);
    Window window = dialog.getWindow();
    if (window != null) {
      // A transparent colour means the window background does not draw behind the dialog's
      // own layout.
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    dialog.show();
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public final void onDismiss(DialogInterface dialogInterface) {
        // Reads the static instance directly, so it must already be set when the dialog is
        // dismissed.
        Preferences prefs = Preferences.instance;
        int quality = prefs.getQuality();
        TextView qualityView;
        // Maps stored quality 0 to regular, 1 to low and 2 to high. Any other value returns early
        // and leaves the label unchanged.
        if (quality == 0) {
          qualityView = Settings.getBinding(QualitySettingClickListener.this.settings).qualityText;
          qualityView.setText(R.string.regular);
        } else if (quality == 1) {
          qualityView = Settings.getBinding(QualitySettingClickListener.this.settings).qualityText;
          qualityView.setText(R.string.low);
        } else {
          if (quality != 2) {
            return;
          }

          qualityView = Settings.getBinding(QualitySettingClickListener.this.settings).qualityText;
          qualityView.setText(R.string.high);
        }
      }
    });
  }
}
