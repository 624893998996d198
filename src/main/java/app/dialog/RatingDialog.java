/*
 * Asks the user for a star rating. When the rate button is tapped, a score above 3 opens this
 * app's store page, a lower score shows a thank-you toast, and the dialog closes in both cases.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import com.videotoimages.converter.easyconverter.R;

public class RatingDialog extends Dialog implements View.OnClickListener {
    public RatingBar ratingBar;
    public LinearLayout llRateUsNow;
    /**
     * Set only when the rate button is tapped, so it stays null until then.
     */
    public Float rating;
    public Activity activity;

    public RatingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    @SuppressLint({"NonConstantResourceId"})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_rateus_now) {
            Float rating = Float.valueOf(this.ratingBar.getRating());
            this.rating = rating;
            // Strictly greater than 3. For example, 3.5 opens the store, while 3.0 shows the
            // toast.
            if (rating.floatValue() > 3.0d) {
                // The store link is built from the running package's name, so it follows whatever
                // application id the app is built with.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString()));
                this.activity.startActivity(intent);
            } else {
                Toast.makeText(this.activity, "Thank You", Toast.LENGTH_SHORT).show();
            }
            // Runs after either branch, so every tap on the button closes the dialog.
            dismiss();
        }
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_rating);
        this.ratingBar = (RatingBar) findViewById(R.id.ratingbar_id);
        this.llRateUsNow = (LinearLayout) findViewById(R.id.ll_rateus_now);
        this.llRateUsNow.setOnClickListener(this);
    }
}
