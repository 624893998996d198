/*
 * Dispatches clicks on the Settings screen to one of seven actions, chosen by the mode fixed at
 * construction. The actions are: close the screen, pick a language, open a rating dialog, share a
 * store link, send feedback mail, open the privacy policy page, or open a pro-version dialog. The
 * actions that hand off to other apps build an Intent and start it from the activity. The two
 * custom dialogs get a transparent window background before they are shown. The language branch
 * builds its dialog anew on every click, including a fixed list of languages given to a
 * LanguageAdapter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.videotoimages.Activity.Setting.Settings;
import com.videotoimages.converter.easyconverter.R;

import java.util.ArrayList;
import java.util.Objects;

// Handles the Settings screen buttons; mode selects which button this instance serves.
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 6 are handled, and any other value throws when
     * clicked.
     */
    public final int mode;
    /**
     * Every branch casts this to Settings, so an activity of any other type fails with
     * ClassCastException on the first click.
     */
    public final Object activity;

    /**
     * Nothing is validated here. A wrong mode or activity type only fails on the first click.
     */
    public SettingsClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Each click runs exactly one branch. Every branch except 0 records an event through the
     * activity's logEvent.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ((Settings) activity).finish();
                break;
            }
            case 1: {
                Settings settings = (Settings) activity;
                // The cast above lets null through, so this call is what turns a null activity
                // into NullPointerException before the builder is created.
                Objects.requireNonNull(settings);
                androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(settings);
                LayoutInflater layoutInflater = settings.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "(this).layoutInflater");
                // With a null root, layout params on the dialog layout's root element are not
                // applied against a parent. The AlertDialog then hosts the view through setView.
                View dialogView = layoutInflater.inflate(R.layout.dialog_select_language, null);
                Intrinsics.checkNotNullExpressionValue(dialogView, "inflater.inflate(R.layou\u2026og_select_language, null)");
                dialogBuilder.setView(dialogView);
                // btnOk is cast to TextView and recyclerViewLanguage to RecyclerView. If the
                // layout declares other types, the casts fail with ClassCastException.
                View btnOkView = dialogView.findViewById(R.id.btnOk);
                Intrinsics.checkNotNullExpressionValue(btnOkView, "dialogView.findViewById(R.id.btnOk)");
                TextView btnOk = (TextView) btnOkView;
                View recyclerViewLanguageView = dialogView.findViewById(R.id.recyclerViewLanguage);
                Intrinsics.checkNotNullExpressionValue(recyclerViewLanguageView, "dialogView.findViewById(R.id.recyclerViewLanguage)");
                RecyclerView recyclerView = (RecyclerView) recyclerViewLanguageView;
                // The dialog is created before the OK listener is attached so that listener can be
                // given this dialog instance.
                androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "dialogBuilder.create()");
                // The list is rebuilt on each click with 26 entries, each holding a display name,
                // a code string and a Locale. The code is passed apart from the Locale and need
                // not match its language. Indonesian gets "in" with a Locale built from "id", and
                // Czech's Locale has an empty country.
                ArrayList<app.language.model.LanguageItem> languages = new ArrayList<app.language.model.LanguageItem>();
                java.util.Locale englishLocale = new java.util.Locale("en", "US");
                languages.add(new app.language.model.LanguageItem("English", "en", englishLocale));
                java.util.Locale arabicLocale = new java.util.Locale("ar", "SA");
                languages.add(new app.language.model.LanguageItem("Arabic", "ar", arabicLocale));
                java.util.Locale russianLocale = new java.util.Locale("ru", "RU");
                languages.add(new app.language.model.LanguageItem("Russian", "ru", russianLocale));
                java.util.Locale indonesianLocale = new java.util.Locale("id", "ID");
                languages.add(new app.language.model.LanguageItem("Indonesian", "in", indonesianLocale));
                java.util.Locale bengaliLocale = new java.util.Locale("bn", "BD");
                languages.add(new app.language.model.LanguageItem("Bengali", "bn", bengaliLocale));
                java.util.Locale hindiLocale = new java.util.Locale("hi", "IN");
                languages.add(new app.language.model.LanguageItem("Hindi", "hi", hindiLocale));
                java.util.Locale ukrainianLocale = new java.util.Locale("uk", "UA");
                languages.add(new app.language.model.LanguageItem("Ukrainian", "uk", ukrainianLocale));
                java.util.Locale vietnameseLocale = new java.util.Locale("vi", "VN");
                languages.add(new app.language.model.LanguageItem("Vietnamese", "vi", vietnameseLocale));
                java.util.Locale koreanLocale = new java.util.Locale("ko", "KR");
                languages.add(new app.language.model.LanguageItem("Korean", "ko", koreanLocale));
                java.util.Locale japaneseLocale = new java.util.Locale("ja", "JP");
                languages.add(new app.language.model.LanguageItem("Japanese", "ja", japaneseLocale));
                java.util.Locale chineseLocale = new java.util.Locale("zh", "CN");
                languages.add(new app.language.model.LanguageItem("Chinese", "zh", chineseLocale));
                java.util.Locale swedishLocale = new java.util.Locale("sv", "SE");
                languages.add(new app.language.model.LanguageItem("Swedish", "sv", swedishLocale));
                java.util.Locale polishLocale = new java.util.Locale("pl", "PL");
                languages.add(new app.language.model.LanguageItem("Polish", "pl", polishLocale));
                java.util.Locale malayLocale = new java.util.Locale("ms", "MY");
                languages.add(new app.language.model.LanguageItem("Malay", "ms", malayLocale));
                java.util.Locale frenchLocale = new java.util.Locale("fr", "FR");
                languages.add(new app.language.model.LanguageItem("French", "fr", frenchLocale));
                java.util.Locale italianLocale = new java.util.Locale("it", "IT");
                languages.add(new app.language.model.LanguageItem("Italian", "it", italianLocale));
                java.util.Locale persianLocale = new java.util.Locale("fa", "IR");
                languages.add(new app.language.model.LanguageItem("Persian", "fa", persianLocale));
                java.util.Locale turkishLocale = new java.util.Locale("tr", "TR");
                languages.add(new app.language.model.LanguageItem("Turkish", "tr", turkishLocale));
                java.util.Locale thaiLocale = new java.util.Locale("th", "TH");
                languages.add(new app.language.model.LanguageItem("Thai", "th", thaiLocale));
                java.util.Locale portugueseLocale = new java.util.Locale("pt", "PT");
                languages.add(new app.language.model.LanguageItem("Portuguese", "pt", portugueseLocale));
                java.util.Locale spanishLocale = new java.util.Locale("es", "ES");
                languages.add(new app.language.model.LanguageItem("Spanish", "es", spanishLocale));
                java.util.Locale germanLocale = new java.util.Locale("de", "DE");
                languages.add(new app.language.model.LanguageItem("German", "de", germanLocale));
                java.util.Locale dutchLocale = new java.util.Locale("nl", "NL");
                languages.add(new app.language.model.LanguageItem("Netherlands Dutch", "nl", dutchLocale));
                java.util.Locale tamilLocale = new java.util.Locale("ta", "IN");
                languages.add(new app.language.model.LanguageItem("Tamil", "ta", tamilLocale));
                java.util.Locale czechLocale = new java.util.Locale("cs", "");
                languages.add(new app.language.model.LanguageItem("Czech", "cs", czechLocale));
                java.util.Locale urduLocale = new java.util.Locale("ur", "IN");
                languages.add(new app.language.model.LanguageItem("Urdu", "ur", urduLocale));
                // This check cannot fail because the list was just built. It only supplies the
                // expression name for the message.
                Intrinsics.checkNotNullExpressionValue(languages, "languageList.languages");
                // The adapter receives the entries in the order they were added above.
                app.language.ui.LanguageAdapter languageAdapter = new app.language.ui.LanguageAdapter(languages);
                recyclerView.setAdapter(languageAdapter);
                // The OK listener gets the activity, the adapter and the dialog, which is
                // everything the OK click has to work with.
                btnOk.setOnClickListener(new app.settings.dialogs.LanguageSelectListener(settings, languageAdapter, dialog));
                // The event is logged after show(), so an exception while building or showing the
                // dialog skips the log.
                dialog.show();
                ((Settings) activity).logEvent("languages_click");
                break;
            }
            case 2: {
                ((Settings) activity).logEvent("rate_us_click");
                Settings settings = (Settings) activity;
                // getWindow() may return null. The check below then skips the background change
                // and the dialog is still shown.
                Dialog dialog = new app.dialog.RatingDialog(settings);
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent ColorDrawable means the default window background is not
                    // drawn behind the dialog layout.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.show();
                break;
            }
            case 3: {
                ((Settings) activity).logEvent("share_app_click");
                // The package name is appended to a fixed store prefix, so the shared text points
                // at this app's listing under whatever package it is built with.
                String packageName = ((Settings) activity).getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName()");
                // An implicit ACTION_SEND with type text/plain is started without a chooser. If no
                // installed app handles it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "Check out the App at: https://play.google.com/store/apps/details?id=" + packageName);
                intent.setType("text/plain");
                ((Settings) activity).startActivity(intent);
                break;
            }
            case 4: {
                ((Settings) activity).logEvent("feedback_click");
                // Uri.fromParts builds a mailto URI from the scheme and address, and ACTION_SENDTO
                // with it limits handlers to mail apps. The subject goes in EXTRA_SUBJECT, and
                // createChooser asks the user to pick the app each time.
                Uri uri = Uri.fromParts("mailto", "feedback@mail.example", null);
                Intent intent = new Intent("android.intent.action.SENDTO", uri);
                intent.putExtra("android.intent.extra.SUBJECT", "Feedback EasyConverter");
                ((Settings) activity).startActivity(Intent.createChooser(intent, "Send Mail :"));
                break;
            }
            case 5: {
                ((Settings) activity).logEvent("privacy_policy_click");
                // The VIEW intent is started without a chooser or resolve check. A device with no
                // app for this URI makes startActivity throw ActivityNotFoundException.
                Uri uri = Uri.parse("https://docs.example/privacy-policy");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                ((Settings) activity).startActivity(intent);
                break;
            }
            case 6: {
                ((Settings) activity).logEvent("premium_seting_click");
                Settings settings = (Settings) activity;
                // Same pattern as case 2: the window background is made transparent when a window
                // exists, and then the dialog is shown.
                Dialog dialog = new app.dialog.ProVersionDialog(settings);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.show();
                break;
            }
            default:
                // throw null raises NullPointerException, so an out-of-range mode fails on
                // the first click instead of doing nothing.
                throw null;
        }
    }
}
