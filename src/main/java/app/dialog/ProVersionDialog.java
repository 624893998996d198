package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.videotoimages.converter.easyconverter.R;

/**
 * Offers the "full_product" purchase. The button fields stay null until onCreate runs on show.
 */
public final class ProVersionDialog extends Dialog {
    public ImageView btnNotNow;
    public LinearLayout llPremimumbtn;
    public Activity activity;

    public ProVersionDialog(Activity activities) {
        super(activities);
        // Kept because the purchase flow in ClickHandler needs this Activity, not the dialog's
        // context.
        this.activity = activities;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_pro_version);
        View findViewById = findViewById(R.id.notnow);
        this.btnNotNow = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.ll_premium_Verion_buy);
        this.llPremimumbtn = (LinearLayout) findViewById2;
        ImageView imageView = this.btnNotNow;
        // Type 0 dismisses and type 1 starts the purchase.
        imageView.setOnClickListener(new ClickHandler(0, this));
        LinearLayout linearLayout = this.llPremimumbtn;
        linearLayout.setOnClickListener(new ClickHandler(1, this));
    }
}
