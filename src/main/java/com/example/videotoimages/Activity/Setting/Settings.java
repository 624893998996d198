/*
 * Builds the settings screen by hand-binding its layout views, then shows each setting and
 * attaches its click handler. onCreate looks up every required view in order and stops at the
 * first missing one, throwing with that view's resource name. With all views found it stores the
 * binding, hides the premium row for premium users, or shows it and loads a banner ad otherwise,
 * and fills the quality and language labels from Preferences. getBinding guards reads of the
 * binding, and logEvent sends a Firebase event through the analytics instance set in onCreate.
 */
package com.example.videotoimages.Activity.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import app.databinding.ActivitySettingsBinding;
import app.prefs.Preferences;
import app.base.BaseActivity;
import app.settings.dialogs.QualitySettingClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.videotoimages.converter.easyconverter.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SettingsClickListener;

public final class Settings extends BaseActivity {
    /**
     * Set only in onCreate once every view is found; getBinding throws if it is read before that.
     */
    public ActivitySettingsBinding binding;
    /**
     * Set in onCreate after the content view; logEvent throws if called before it is set.
     */
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language code stored under "currentCode", or "en", is applied before the layout is
        // inflated.
        String lang= Preferences.getInstance(this).prefs.getString("currentCode", "en");
        setLocale(this,lang);
        // Binds every view of the layout; the first missing one aborts with its resource name
        View rootView = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Holds the id being looked up next, so that after a break it names the view that was
        // missing.
        int missingId = R.id.adView;
        // Any break leaves this block and reaches the throw below; the path where all views are
        // found returns at its end.
        bindViews:
        {
            AdView adView = (AdView) rootView.findViewById(R.id.adView);
            if (adView == null) break bindViews;
            missingId = R.id.cl_header;
            ConstraintLayout header = (ConstraintLayout) rootView.findViewById(R.id.cl_header);
            if (header == null) break bindViews;
            missingId = R.id.guideline110;
            Guideline guideline = (Guideline) rootView.findViewById(R.id.guideline110);
            if (guideline == null) break bindViews;
            missingId = R.id.guideline111;
            Guideline guideline1 = (Guideline) rootView.findViewById(R.id.guideline111);
            if (guideline1 == null) break bindViews;
            missingId = R.id.iv_btn_settings_back;
            ImageView backButton = (ImageView) rootView.findViewById(R.id.iv_btn_settings_back);
            if (backButton == null) break bindViews;
            missingId = R.id.llFeedback;
            LinearLayout feedbackLayout = (LinearLayout) rootView.findViewById(R.id.llFeedback);
            if (feedbackLayout == null) break bindViews;
            missingId = R.id.llImgQuality;
            LinearLayout imgQualityLayout = (LinearLayout) rootView.findViewById(R.id.llImgQuality);
            if (imgQualityLayout == null) break bindViews;
            missingId = R.id.llLanguage;
            LinearLayout languageLayout = (LinearLayout) rootView.findViewById(R.id.llLanguage);
            if (languageLayout == null) break bindViews;
            missingId = R.id.llOther;
            LinearLayout otherLayout = (LinearLayout) rootView.findViewById(R.id.llOther);
            if (otherLayout == null) break bindViews;
            missingId = R.id.llPrivacyPolicy;
            LinearLayout privacyPolicyLayout = (LinearLayout) rootView.findViewById(R.id.llPrivacyPolicy);
            if (privacyPolicyLayout == null) break bindViews;
            missingId = R.id.llRateUs;
            LinearLayout rateUsLayout = (LinearLayout) rootView.findViewById(R.id.llRateUs);
            if (rateUsLayout == null) break bindViews;
            missingId = R.id.llShareApp;
            LinearLayout shareAppLayout = (LinearLayout) rootView.findViewById(R.id.llShareApp);
            if (shareAppLayout == null) break bindViews;
            missingId = R.id.llpremium;
            LinearLayout premiumLayout = (LinearLayout) rootView.findViewById(R.id.llpremium);
            if (premiumLayout == null) break bindViews;
            missingId = R.id.scrollview_id;
            ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scrollview_id);
            if (scrollView == null) break bindViews;
            missingId = R.id.tvHeadingSettings;
            TextView headingText = (TextView) rootView.findViewById(R.id.tvHeadingSettings);
            if (headingText == null) break bindViews;
            missingId = R.id.tv_language;
            TextView languageText = (TextView) rootView.findViewById(R.id.tv_language);
            if (languageText == null) break bindViews;
            missingId = R.id.tv_quality;
            TextView qualityText = (TextView) rootView.findViewById(R.id.tv_quality);
            if (qualityText == null) break bindViews;
            missingId = R.id.tvs;
            TextView tvs = (TextView) rootView.findViewById(R.id.tvs);
            if (tvs == null) break bindViews;

            // The root view is cast to ConstraintLayout, so the layout's root must be one for the
            // cast to succeed.
            ActivitySettingsBinding settingsBinding = new ActivitySettingsBinding((ConstraintLayout) rootView, adView,
                    header, guideline, guideline1, backButton,
                    feedbackLayout, imgQualityLayout, languageLayout, otherLayout,
                    privacyPolicyLayout, rateUsLayout, shareAppLayout, premiumLayout,
                    scrollView, headingText, languageText, qualityText, tvs);
            binding = settingsBinding;
            // Content is set only after the binding holds every view, so the screen never shows a
            // partly bound layout.
            setContentView(settingsBinding.rootView);
            // Dark icons on the white status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            // Premium users get no premium row and no ad request; the ad is loaded only in the
            // else branch.
            Boolean isPremium = Boolean.valueOf(Preferences.getInstance(this).isPremium());
            if (isPremium.booleanValue()) {
                ActivitySettingsBinding binding2 = getBinding(this);
                LinearLayout linearLayout = binding2.premiumLayout;
                linearLayout.setVisibility(View.GONE);
            } else {
                ActivitySettingsBinding binding3 = getBinding(this);
                LinearLayout linearLayout2 = binding3.premiumLayout;

                linearLayout2.setVisibility(View.VISIBLE);

                AdRequest build = new AdRequest.Builder().build();
                AdRequest adRequest = build;
                getBinding(this).adView.loadAd(adRequest);
            }
            // Quality codes 0, 1 and 2 map to regular, low and high; any other value leaves the
            // label as the layout defines it.
            int quality= Preferences.instance.getQuality();
            if(quality==0){
                getBinding(this).qualityText.setText(R.string.regular);

            } else if(quality==1) {
                getBinding(this).qualityText.setText(R.string.low);

            } else if(quality==2) {
                getBinding(this).qualityText.setText(R.string.high);
            }
            // The language display name is stored under the key "english", with "English" when
            // none is stored.
            String language=Preferences.getInstance(this).prefs.getString("english","English");
            getBinding(this).languageText.setText(language);
            // SettingsClickListener cases: 0 back, 1 language, 2 rate, 3 share, 4 feedback, 5 privacy,
            // 6 pro.
            getBinding(this).languageLayout.setOnClickListener(new SettingsClickListener(1,this));
            getBinding(this).feedbackLayout.setOnClickListener(new SettingsClickListener(4,this));
            getBinding(this).rateUsLayout.setOnClickListener(new SettingsClickListener(2,this));
            getBinding(this).shareAppLayout.setOnClickListener(new SettingsClickListener(3,this));
            getBinding(this).privacyPolicyLayout.setOnClickListener(new SettingsClickListener(5,this));
            getBinding(this).backButton.setOnClickListener(new SettingsClickListener(0,this));
            getBinding(this).imgQualityLayout.setOnClickListener(new QualitySettingClickListener(this));
            getBinding(this).premiumLayout.setOnClickListener(new SettingsClickListener(6,this));
            return;
        }
        // getResourceName gives the full name of the missing id, so the message says which view
        // the layout lacks.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the binding of the given activity, throwing when onCreate has not yet set it.
     */
    public static final ActivitySettingsBinding getBinding(Settings settings) {
        ActivitySettingsBinding binding = settings.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return binding;
    }

    public void logEvent(String event) {
        Bundle bundle = new Bundle();
        // The bundle holds one entry whose key and value are both the event name; for example
        // logEvent("share") logs an event named share with share=share.
        bundle.putString(event, event);
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myFirebaseAnalytics");
        }
        firebaseAnalytics.logEvent(event, bundle);
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this activity and does not call the superclass handler.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
