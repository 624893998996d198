/*
 * Fixed set of references to the settings screen's views: the ad banner, back button, the rows for
 * feedback, image quality, language, privacy policy, rating, sharing and premium, and the language
 * and quality texts. One constructor takes every view in a single parameter list and keeps just
 * these.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.ads.AdView;

/**
 * Every field is final and set once in the constructor, so views inflated again need a new
 * binding.
 */
public final class ActivitySettingsBinding {
    public final ConstraintLayout rootView;

    public final AdView adView;

    public final ImageView backButton;

    public final LinearLayout feedbackLayout;

    public final LinearLayout imgQualityLayout;

    public final LinearLayout languageLayout;

    public final LinearLayout privacyPolicyLayout;

    public final LinearLayout rateUsLayout;

    public final LinearLayout shareAppLayout;

    public final LinearLayout premiumLayout;

    public final TextView languageText;

    public final TextView qualityText;

    /**
     * The views of activity_settings, in the order of their ids. Only those the screen and its
     * dialogs use are stored.
     */
    public ActivitySettingsBinding(ConstraintLayout rootView, AdView adView, ConstraintLayout header,
                                   Guideline guideline, Guideline guideline1, ImageView backButton,
                                   LinearLayout feedbackLayout, LinearLayout imgQualityLayout,
                                   LinearLayout languageLayout, LinearLayout otherLayout,
                                   LinearLayout privacyPolicyLayout, LinearLayout rateUsLayout,
                                   LinearLayout shareAppLayout, LinearLayout premiumLayout,
                                   ScrollView scrollView, TextView headingText,
                                   TextView languageText, TextView qualityText, TextView tvs) {
        // header, guideline, guideline1, otherLayout, scrollView, headingText and tvs are accepted
        // but not stored, so passing null for them changes nothing here.
        this.rootView = rootView;
        this.adView = adView;
        this.backButton = backButton;
        this.feedbackLayout = feedbackLayout;
        this.imgQualityLayout = imgQualityLayout;
        this.languageLayout = languageLayout;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.rateUsLayout = rateUsLayout;
        this.shareAppLayout = shareAppLayout;
        this.premiumLayout = premiumLayout;
        this.languageText = languageText;
        this.qualityText = qualityText;
    }
}
