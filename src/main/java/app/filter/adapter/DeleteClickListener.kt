package app.filter.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.videotoimages.converter.easyconverter.R
import java.io.File

/**
 * Shows a confirmation dialog, then deletes the file at position and drops its path from the
 * adapter.
 */
class DeleteClickListener(val adapter: EditedImageAdapter, val position: Int) : View.OnClickListener {

    class DismissClickListener(val dialog: AlertDialog) :
        View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }

    override fun onClick(v: View) {
        val builder = AlertDialog.Builder(adapter.context)
        // Throws ClassCastException unless the adapter's context is an Activity.
        val inflater = (adapter.context as Activity).layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_delete, null)
        builder.setView(dialogView)
        val cancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        val delete: TextView = dialogView.findViewById(R.id.tv_delete)
        val dialog = builder.create()
        // A transparent window background lets the dialog layout's own background show instead of
        // the default frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cancel.setOnClickListener(DismissClickListener(dialog))
        delete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val file = File(adapter.photoPaths[position])
                // Only an existing, writable regular file is deleted. A file still there keeps its
                // list entry.
                if (file.exists() && file.isFile && file.canWrite()) {
                    file.delete()
                }
                if (file.exists()) { dialog.dismiss(); return }
                // Tells the media scanner to rescan the path so the media index drops the removed
                // file. Position must still point at it, so this comes before the removal.
                adapter.context.sendBroadcast(
                    Intent(
                        "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                        Uri.fromFile(File(adapter.photoPaths[position]))
                    )
                )
                // Removes by value, so with duplicate paths the first equal entry goes.
                adapter.photoPaths.remove(adapter.photoPaths[position])
                adapter.notifyDataSetChanged()
                dialog.dismiss()


            }

        })
        dialog.show()
    }


}
