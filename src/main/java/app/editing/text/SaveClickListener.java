/*
 * Save button handler for the editor. It logs the click, clears the photo editor's helper box, and
 * captures a screenshot of one layout, picked by whether a background colour is set. It saves the
 * capture when one is returned. Non-premium users then see the shared interstitial ad if one is
 * loaded, and the transparent dialog opens once the ad is dismissed. Premium users get the dialog
 * straight away.
 */
package app.editing.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.graphics.Bitmap;
import android.view.View;

import com.example.videotoimages.Activity.Editing.Editing;

import app.monetization.ads.AdDismissCallback;
import app.monetization.ads.AdsHolder;
import app.prefs.Preferences;

public final class SaveClickListener implements View.OnClickListener
{
    public final Editing editing;

    @Override
    public final void onClick(View v)
    {
        Bitmap bitmap;
        
        editing.logEvent("edited_image_saved_click");
        
        // Runs before either capture below.
        Editing.getPhotoEditor(editing).clearHelperBox();
        
        // With a background colour set the background layout is captured, otherwise the image layout
        if (Editing.selectedColor != 0)
        {
            // A null capture skips saving, but the ad and dialog steps below still run.
            bitmap = editing.captureScreenshot(Editing.getBinding(editing).editorLayout);
            
            if (bitmap != null)
            {
                editing.saveImageToGallery(bitmap);
            }
        }
        else
        {
            bitmap = editing.captureScreenshot(Editing.getBinding(editing).parentImageRl);
            
            if (bitmap != null)
            {
                editing.saveImageToGallery(bitmap);
            }
        }

        if (!Preferences.getInstance(editing).isPremium())
        {
            // Display ad if not premium, the dialog follows once it is dismissed
            Function0 onDismissed = new ShowDismissCallback();
            // The ad is a static shared by the app; when none is loaded, the else branch shows the
            // dialog directly.
            com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = AdsHolder.interstitialAd;
            if (interstitialAd != null)
            {
                // The callback is attached before show so that dismissing the ad runs
                // ShowDismissCallback and opens the dialog.
                interstitialAd.setFullScreenContentCallback(new AdDismissCallback(onDismissed));
                com.google.android.gms.ads.interstitial.InterstitialAd currentAd = AdsHolder.interstitialAd;
                if (currentAd != null)
                {
                    currentAd.show(editing);
                }
            }
            else
            {
                // With no ad loaded, the dismiss callback runs at once, so non-premium users still
                // reach the dialog.
                onDismissed.invoke();
            }
        }
        else
        {
            Editing.showTransparentDialog(editing);
        }
    }

    /**
     * No-argument Kotlin function (arity 0) that opens the transparent dialog for the outer
     * editing screen.
     */
    final class ShowDismissCallback extends Lambda<Unit> implements Function0<Unit>
    {
        @Override
        public Unit invoke()
        {
            Editing.showTransparentDialog(editing);
            return Unit.INSTANCE;
        }

        ShowDismissCallback()
        {
            super(0);
        }
    }

    public SaveClickListener(Editing editing)
    {
        super();
        this.editing = editing;
    }
}
