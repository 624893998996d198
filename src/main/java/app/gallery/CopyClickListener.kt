/*
 * Starts copying the gallery's images on click. It shows the activity's progress dialog at full
 * width with wrapped height, then runs NewGalleryActivity.copyImages with the "gallery" operation
 * on the IO dispatcher. Only the failure path is handled here.
 */
package app.gallery

import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.example.videotoimages.Activity.Gallery.NewGalleryActivity
import com.example.videotoimages.Application.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CopyClickListener(private val activity: NewGalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            var operation = "gallery"
            activity.dialog.show()
            val window = activity.dialog.getWindow()!!
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            GlobalScope.launch(Dispatchers.IO) {
                // copyImages shows the success toast itself; a failed copy closes the dialog and says so.
                try {
                    activity.copyImages(operation)
                } catch (e: Exception) {
                    Log.d("TAG", "onCreate: " + e.message)
                    // Dialog and Toast must be used on the main thread, so this cleanup is posted
                    // with runOnUiThread instead of running on the IO worker.
                    activity.runOnUiThread {
                        activity.dialog.dismiss()
                        Toast.makeText(App.appContext!!, "Images could not be copied", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: Exception) {
            // This outer catch only covers setup such as showing and sizing the dialog. Exceptions
            // thrown inside the launched coroutine are caught there, not here.
            e.printStackTrace()
        }
    }
}
