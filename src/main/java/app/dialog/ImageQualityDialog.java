/*
 * Lets the user choose the image quality, kept in Preferences as 0 for regular, 1 for low and 2
 * for high. onCreate first checks the radio button that matches the stored value. It then attaches
 * a listener that saves the newly picked value and closes the dialog. Cancel closes the dialog
 * without writing anything.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.videotoimages.converter.easyconverter.R;

import app.prefs.Preferences;

public final class ImageQualityDialog extends Dialog {
    public RadioGroup qualityGroup;
    public TextView btnCancel;
    public RadioButton rbHigh;
    public RadioButton rbLow;
    public RadioButton rbRegular;

    public ImageQualityDialog(Activity context) {
        super(context);
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_img_quality);
        this.qualityGroup = findViewById(R.id.rg_img_quality);
        this.btnCancel = findViewById(R.id.tv_cancel_img_quality);
        this.rbHigh = findViewById(R.id.rb_high);
        this.rbLow = findViewById(R.id.rb_low);
        this.rbRegular = findViewById(R.id.rb_regular);
        // A stored value outside 0–2 leaves every button unchecked.
        int quality = Preferences.instance.getQuality();
        if (quality == 0) {
            this.rbRegular.setChecked(true);
        } else if (quality == 1) {
            this.rbLow.setChecked(true);
        } else if (quality == 2) {
            this.rbHigh.setChecked(true);
        }
        // The listener is attached only after the initial setChecked. Otherwise restoring the
        // saved choice would itself save a value and dismiss the dialog at once.
        this.qualityGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override // android.widget.RadioGroup.OnCheckedChangeListener
            public final void onCheckedChanged(RadioGroup checkedChangeGroup, int id) {
                Preferences preferences;
                int quality;
                // Maps the checked button's view id back to its stored value. For example, rb_low
                // saves 1.
                switch (id) {
                    case R.id.rb_high:
                        preferences = Preferences.instance;
                        quality = 2;
                        break;
                    case R.id.rb_low:
                        preferences = Preferences.instance;
                        quality = 1;
                        break;
                    case R.id.rb_regular:
                        preferences = Preferences.instance;
                        quality = 0;
                        break;
                    default:
                        // Any other id, such as -1 after the group's check is cleared, leaves the
                        // preference unchanged and keeps the dialog open.
                        return;
                }
                preferences.setQuality(quality);
                ImageQualityDialog.this.dismiss();
            }
        });
        this.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ImageQualityDialog.this.dismiss();
            }
        });
    }
}
