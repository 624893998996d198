/*
 * Offers the premium upgrade. onCreate gives "not now" a ClickHandler of type 0, which dismisses,
 * and the buy row a ClickHandler of type 1, which starts the purchase.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.videotoimages.converter.easyconverter.R;

public final class ProVersionDialog extends Dialog {
    public ImageView btnNotNow;
    public LinearLayout btnBuyPremium;
    /**
     * ClickHandler reads this activity to launch the purchase flow, so it must be the
     * constructor's activity.
     */
    public Activity activity;

    public ProVersionDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_pro_version);
        this.btnNotNow = findViewById(R.id.notnow);
        this.btnBuyPremium = findViewById(R.id.ll_premium_Verion_buy);
        this.btnNotNow.setOnClickListener(new ClickHandler(0, this));
        this.btnBuyPremium.setOnClickListener(new ClickHandler(1, this));
    }
}
