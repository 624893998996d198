/*
 * Handles clicks on a gallery screen, choosing its behaviour from the action code given at
 * construction. Code 0 closes the screen, and code 1 makes a checkbox select or clear every image.
 * Code 2 toggles editing of the album name; on leaving edit mode it moves the album's images into
 * a private directory with the new name. Code 3 goes back, and any other code throws.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.example.videotoimages.Activity.Gallery.NewGalleryActivity
import com.example.videotoimages.Application.App
import com.videotoimages.converter.easyconverter.R
import java.io.File

/**
 * activity is typed Any and cast to NewGalleryActivity at each use, so another type fails with
 * ClassCastException only when a click arrives.
 */
class GalleryClickListener(val action: Int, val activity: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {

            0 -> {
                (activity as NewGalleryActivity).finish()
            }

            1 -> {
                // Only a CheckBox view is handled and other views do nothing; the checkbox's new
                // state picks select-all or clear-all.
                if (view is CheckBox) {
                    if (view.isChecked) {
                        (activity as NewGalleryActivity).galleryAdapter.selectionMode = true
                        // Every image is marked, and selectedCount becomes the adapter's item
                        // count, shown in parentheses: 12 items give "(12)".
                        for (i in (activity as NewGalleryActivity).galleryAdapter.imageArrayList.indices) {
                            (activity as NewGalleryActivity).galleryAdapter.imageArrayList[i].isChecked = true
                        }
                        (activity as NewGalleryActivity).galleryAdapter.notifyDataSetChanged()
                        (activity as NewGalleryActivity).selectedCount = (activity as NewGalleryActivity).galleryAdapter.itemCount
                        (activity as NewGalleryActivity).findViewById<TextView>(R.id.tv_selected_count_gallery).text =
                                "(" + (activity as NewGalleryActivity).selectedCount + ")"
                    } else {
                        (activity as NewGalleryActivity).galleryAdapter.selectionMode = false
                        // Clearing unmarks every image and resets the label to "(0)".
                        for (i in (activity as NewGalleryActivity).galleryAdapter.imageArrayList.indices) {
                            (activity as NewGalleryActivity).galleryAdapter.imageArrayList[i].isChecked = false
                        }
                        (activity as NewGalleryActivity).galleryAdapter.notifyDataSetChanged()
                        (activity as NewGalleryActivity).selectedCount = 0
                        (activity as NewGalleryActivity).findViewById<TextView>(R.id.tv_selected_count_gallery).text =
                                "(" + (activity as NewGalleryActivity).selectedCount + ")"
                    }
                }
            }

            2 -> {
                // Focusability serves as the edit-mode flag: a field that is not focusable starts
                // editing, and a focusable one ends it and saves the name.
                if (!(activity as NewGalleryActivity).findViewById<EditText>(R.id.et_gallery_album_name).isFocusable) {
                    (activity as NewGalleryActivity).findViewById<ImageView>(R.id.iv_btn_gallery_edit_album_name)
                            .setImageResource(R.drawable.ic_edit_save)
                    (activity as NewGalleryActivity).findViewById<EditText>(R.id.et_gallery_album_name).isFocusableInTouchMode = true
                    (activity as NewGalleryActivity).findViewById<EditText>(R.id.et_gallery_album_name).requestFocus()
                    // Focus is requested first so the keyboard opens for the name field.
                    val imm: InputMethodManager = (activity as NewGalleryActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput((activity as NewGalleryActivity).findViewById(R.id.et_gallery_album_name), InputMethodManager.SHOW_IMPLICIT)
                } else if ((activity as NewGalleryActivity).findViewById<EditText>(R.id.et_gallery_album_name).isFocusable) {
                    (activity as NewGalleryActivity).findViewById<ImageView>(R.id.iv_btn_gallery_edit_album_name)
                            .setImageResource(R.drawable.ic_edit)
                    (activity as NewGalleryActivity).findViewById<EditText>(R.id.et_gallery_album_name).isFocusableInTouchMode = false
                    (activity as NewGalleryActivity).findViewById<EditText>(R.id.et_gallery_album_name).isFocusable = false
                    // The keyboard is hidden through the window token of the view with id view,
                    // using the application context.
                    val inputMethodManager = App.appContext!!
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow((activity as NewGalleryActivity)
                            .findViewById<View>(R.id.view).windowToken, 0)


//change directory name here
                    if ((activity as NewGalleryActivity).findViewById<EditText>(R.id.et_gallery_album_name).getText().toString().let { it != "" && !it.contains(File.separatorChar) }) {
                        // images is the activity's own list, so the path updates below also
                        // change imageList in place.
                        val folderName = (activity as NewGalleryActivity).findViewById<EditText>(R.id.et_gallery_album_name).getText().toString()
                        val images = (activity as NewGalleryActivity).imageList
                        var nameTaken: Boolean = false
                        var saved: Boolean = false

                        // Android's getDir creates the directory if it is missing and names it
                        // with an app_ prefix, so the parent of app_videoconverter_temp holds
                        // every album directory.
                        var fileList: Array<File> = File(File(App.appContext!!.getDir("videoconverter_temp", Context.MODE_PRIVATE).getPath()).getParent()!!).listFiles()!!
                        for (f in fileList) {

                            Log.i("name", f.name)
                            // app_videoconverter_ is 19 characters, so substring(19) leaves the
                            // bare name: app_videoconverter_Trip gives Trip. The temp directory
                            // itself yields temp, so that name is reported as taken.
                            if (f.name.startsWith("app_videoconverter_")) {
                                if (f.name.substring(19) == folderName) {
                                    Toast.makeText(App.appContext!!, App.appContext!!.getString(R.string.album_already_exists), Toast.LENGTH_SHORT).show()
                                    nameTaken = true
                                }
                            }
                        }

                        if (!nameTaken) {

                            // This creates app_videoconverter_ plus the typed name, or reuses that
                            // directory if it already exists.
                            val directory =
                                    ContextWrapper(App.appContext!!).getDir("videoconverter_" + folderName, Context.MODE_PRIVATE)
                            // The old album directory is taken from the parent of the first image,
                            // so images must not be empty, because index 0 of an empty list
                            // throws.
                            var rootDirectory = File(File(images[0].path!!).getParent()!!)
                            for (i in images.indices) {
                                val imageName = File(images[i].path!!).getName()
                                // renameTo moves each file into the new directory, and only a
                                // successful move updates the image's path; a failed one keeps its
                                // old path.
                                if (File(images[i].path!!).renameTo(File(directory, imageName)))
                                    images[i].path = File(directory, imageName).absolutePath
                            }
                            val security: SecurityManager = SecurityManager()
                            security.checkDelete(rootDirectory.name)
                            // File.delete removes only an empty directory, so the old one stays if
                            // any move failed; the result is only logged.
                            val deleted: Boolean = rootDirectory.delete()
                            Log.i("Delete", if ((deleted)) "Deletion successful!" else "Deletion Failed!")

                            Toast.makeText(App.appContext!!, "Saved", Toast.LENGTH_SHORT).show()
                            saved = true
                        }


                        // Only a successful save hands the adapter the activity's imageList, whose
                        // paths were updated in place, and redraws it. albumRenamed is set even
                        // when the name was taken.
                        if (saved) {
                            (activity as NewGalleryActivity).galleryAdapter.imageArrayList = (activity as NewGalleryActivity).imageList
                            (activity as NewGalleryActivity).galleryAdapter.notifyDataSetChanged()
                        }
                        (activity as NewGalleryActivity).albumRenamed = true
                    } else Toast.makeText(App.appContext!!, R.string.Enter_Folder_Name, Toast.LENGTH_SHORT).show()


                }
            }
            // Code 3 goes through the back-press dispatcher, so registered back callbacks run,
            // whereas code 0 finishes the activity directly.
            3->{
                (activity as NewGalleryActivity).onBackPressedDispatcher.onBackPressed()
            }
                else -> throw NullPointerException()
            }
    }
}
