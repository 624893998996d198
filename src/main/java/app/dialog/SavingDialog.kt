/*
 * Shows a post-save dialog whose two buttons both route through the single onClick, which tells
 * them apart by view id. One button opens the AllEditedImages screen and finishes the host
 * activity, and the other only closes the dialog.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.example.videotoimages.Activity.AllEditedImages.AllEditedImages
import com.example.videotoimages.Activity.Editing.Editing
import com.videotoimages.converter.easyconverter.R

class SavingDialog(private val activity: Activity) : Dialog(activity), View.OnClickListener {

    lateinit var btnView: TextView
    lateinit var btnOk: TextView

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_saving)

        // These lookups run after setContentView, so both lateinit fields are set before any click
        // can reach onClick.
        btnView = findViewById(R.id.btn_view_img)
        btnOk = findViewById(R.id.btn_ok_savedImg)

        btnView.setOnClickListener(this)
        btnOk.setOnClickListener(this)

    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.btn_view_img -> {
                // This branch requires the host activity to be an Editing instance, because the
                // cast throws otherwise. The host is finished after the new screen starts, so
                // going back from AllEditedImages does not return to it.
                val intent = Intent(activity,AllEditedImages::class.java)
                activity.startActivity(intent)
                (activity as Editing).finish()
                dismiss()

            }
            R.id.btn_ok_savedImg -> {
                dismiss()
            }
        }
    }
}
