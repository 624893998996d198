/*
 * Confirms the language dialog. When the adapter has a selected code, it stores the display name
 * under "english" and the code under "currentCode", applies the locale to Settings and relaunches
 * the app's launch activity in a fresh task. With no selected code, the dialog is only dismissed.
 */
package app.settings.dialogs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import app.language.ui.LanguageAdapter;
import app.prefs.Preferences;

import com.example.videotoimages.Activity.Setting.Settings;

import java.util.Objects;

import androidx.appcompat.app.AlertDialog;

public final class LanguageSelectListener implements View.OnClickListener {

  public final Settings settings;
  public final LanguageAdapter languageAdapter;
  public final AlertDialog dialog;

  public LanguageSelectListener(Settings settings, LanguageAdapter languageAdapter, AlertDialog dialog) {
    this.settings = settings;
    this.languageAdapter = languageAdapter;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    if (this.languageAdapter.selectedCode != null) {
      Preferences namePrefs = Preferences.getInstance(this.settings);
      String selectedName = this.languageAdapter.selectedName;
      // Fails with a NullPointerException if a code is selected without a name, before anything is
      // written.
      Objects.requireNonNull(selectedName);
      namePrefs.prefs.edit().putString("english", selectedName).apply();
      this.dialog.dismiss();
      Preferences codePrefs = Preferences.getInstance(this.settings);
      String selectedCode = this.languageAdapter.selectedCode;
      Objects.requireNonNull(selectedCode);
      codePrefs.prefs.edit().putString("currentCode", selectedCode).apply();
      // Reads the code back from preferences rather than using selectedCode. Because apply updates
      // the in-memory preferences at once, this is the value just stored, with "en" only as a
      // fallback.
      this.settings.setLocale(this.settings, Preferences.getInstance(
          this.settings).prefs.getString("currentCode", "en"));
      Context ctx = this.settings.getBaseContext();
      PackageManager packageManager = ctx.getPackageManager();
      Intent launchIntent = packageManager
          .getLaunchIntentForPackage(
              ctx.getPackageName());
      // Throws if the package has no launch activity, by which point both preferences are already
      // saved.
      Objects.requireNonNull(launchIntent);
      // Together these clear the existing task and start the app fresh in a new one.
      launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      this.settings.startActivity(launchIntent);
      // startActivity does not block, so this label update still runs on the current Settings
      // screen.
      TextView languageView = Settings.getBinding(this.settings).languageText;
      String languageName = Preferences.getInstance(this.settings).prefs.getString("english", "English");
      languageView.setText(languageName);
    } else {
      this.dialog.dismiss();
    }
  }
}
