/*
 * Shows a three-column grid of images that FrameCacheManager lists from either the album folder
 * named by the screen title or from "temp", chosen by the "Activity" intent extra. Each image gets
 * an index parsed from its file name, the list is sorted by that index, GIFs are flagged, and the
 * list is handed to GalleryAdapter. Taps on an item either open ImageEditor or toggle its check
 * mark, with selectedCount kept in step. copyImages copies the checked items into new files on the
 * IO dispatcher and then closes the progress dialog, which onCreate must have created first.
 */
package com.example.videotoimages.Activity.Gallery

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.listeners.ImageItem
import app.base.BaseActivity
import app.framecapture.FrameCacheManager
import app.gallery.AlbumNameWatcher
import app.gallery.CopyClickListener
import app.gallery.GalleryAdapter
import app.gallery.ItemActionListener
import app.prefs.FileUtils
import app.prefs.Preferences
import com.example.videotoimages.Activity.ImageEditor.ImageEditor
import com.example.videotoimages.Application.App
import com.google.android.gms.ads.AdRequest
import com.videotoimages.converter.easyconverter.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.activity_new_gallery.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GalleryClickListener

class NewGalleryActivity : BaseActivity(), ItemActionListener {

    lateinit var galleryAdapter: GalleryAdapter
    /**
     * Changed only by onItemClick toggles, and shown in brackets in tv_selected_count_gallery.
     */
    var selectedCount = 0
    var albumRenamed = false

    lateinit var frameCacheManager: FrameCacheManager
    lateinit var imageList: ArrayList<ImageItem>
    lateinit var dialog: Dialog
    /**
     * True only when the launching extra is "AlbumActivity"; it decides whether a tap opens the
     * editor or only shows a message.
     */
    var isFromAlbum = false

    private val requestCode = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored "currentCode" (default "en") is passed to setLocale before the layout is
        // inflated.
        val pref = Preferences.getInstance(this).prefs
        val lang = pref.getString("currentCode", "en")
        setLocale(this, lang)

        setContentView(R.layout.activity_new_gallery)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        if (!Preferences.getInstance(this).isPremium()) {
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }

        frameCacheManager = FrameCacheManager()

        // toString() turns a missing extra into the text "null", so these comparisons are false
        // instead of throwing.
        if (intent.getStringExtra("Activity").toString() == "StripeActivity") {
            imageList = frameCacheManager.listImages("temp")
        }

        // The title set here is later read back as the folder name to list, so it must be set
        // before the album branch runs.
        if (intent.getStringExtra("AlbumName") != null) {
            tv_gallery_title.text = intent.getStringExtra("AlbumName")
            et_gallery_album_name.hint = intent.getStringExtra("AlbumName")
        }

        if (intent.getStringExtra("Activity").toString() == "AlbumActivity") {
            isFromAlbum = true
        }

        if (intent.getStringExtra("Activity").toString() == "AlbumActivity" || isFromAlbum) {
            imageList = frameCacheManager.listImages(tv_gallery_title.text.toString())
            // Read the index from the file name: <prefix>_<index>.<extension>
            imageList.forEach {
                // For ".../frame_12.jpg" the name splits on "_" into "frame" and "12.jpg", then on
                // "." to give 12. Only the second "_" piece is used, a name with no "_" throws at
                // get(1), and a non-numeric piece throws in toInt.
                val path = it.path?.split("/")
                val fileName = path?.get(path.lastIndex)?.split("_")
                val index = fileName?.get(1)?.split(".")
                it.index = index?.get(0)?.toInt()
            }
            // The comparator unwraps indexes with !!, so every item needs a parsed index before
            // sorting.
            Collections.sort(imageList, PositionComparator.forAlbum)
            et_gallery_album_name.visibility = View.GONE
            iv_btn_gallery_edit_album_name.visibility = View.GONE
            view.visibility = View.GONE
            // An empty folder shows a message and triggers back handling, but the rest of onCreate
            // still runs on the empty list.
            if (imageList.isEmpty()) {
                Toast.makeText(App.appContext!!, getString(R.string.no_image_in_this_album), Toast.LENGTH_SHORT).show()
                onBackPressedDispatcher.onBackPressed()
            }
        } else if (intent.getStringExtra("Activity").toString() == "StripeActivity") {
            imageList = frameCacheManager.listImages("temp")
            imageList.forEach {
                val path = it.path?.split("/")
                val fileName = path?.get(path.lastIndex)?.split("_")
                val index = fileName?.get(1)?.split(".")
                it.index = index?.get(0)?.toInt()
            }
            Collections.sort(imageList, PositionComparator.forStripe)
            if (imageList.isEmpty()) {
                Toast.makeText(App.appContext!!, getString(R.string.no_image_in_this_album), Toast.LENGTH_SHORT).show()
                onBackPressedDispatcher.onBackPressed()
            }
        }

        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progressbar_dialog)

        rcv_gallery.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)

        // Flags each item whose path ends in "gif" so the adapter and copy step can treat it
        // apart.
        if (imageList.size > 0) {
            for (i in 0 until imageList.size) {
                if (isGifPath(imageList.get(i).path)) {
                    imageList.get(i).isGif = true
                }
            }
        }

        galleryAdapter = GalleryAdapter(imageList, this)
        rcv_gallery.adapter = galleryAdapter
        rcv_gallery.itemAnimator = DefaultItemAnimator()
        rcv_gallery.setHasFixedSize(true)

        // Click listeners
        iv_btn_gallery_back.setOnClickListener(GalleryClickListener(0, this))
        // GalleryClickListener receives 1 for select-all and 2 for editing the album name.
        check_box_gallery_select_all.setOnClickListener(GalleryClickListener(1, this))
        iv_btn_gallery_edit_album_name.setOnClickListener(GalleryClickListener(2, this))
        // Setting a second listener on the back button replaces the one set with id 0, so id 3 is
        // the one that runs.
        iv_btn_gallery_back.setOnClickListener(GalleryClickListener(3, this))
        et_gallery_album_name.addTextChangedListener(AlbumNameWatcher(this))
        btn_copy_gallery.setOnClickListener(CopyClickListener(this))
        // Runs the edit-name listener once at start, even when album mode has hidden that button.
        iv_btn_gallery_edit_album_name.performClick()
    }

    // ----- Listener impl
    override fun onItemClick(image: ImageItem, position: Int) {
        if (!isFromAlbum) {
            Toast.makeText(App.appContext!!, getString(R.string.album_not_save_message), Toast.LENGTH_SHORT).show()
        } else {
            if (!galleryAdapter.selectionMode) {
                // Reassigns the activity's own intent property, then starts the editor with
                // request code 10 and the full image list.
                intent = Intent(this, ImageEditor::class.java)
                intent.putExtra("AlbumName", tv_gallery_title.text.toString())
                intent.putExtra("imagePath", image.path)
                intent.putExtra("position", position)
                intent.putExtra("imagesArray", imageList)
                startActivityForResult(intent, requestCode)
            } else {
                // Flips the item's check mark and moves the count by one in the same direction,
                // then redraws only that cell.
                if (image.isChecked) {
                    image.isChecked = false
                    selectedCount--
                } else if (!image.isChecked) {
                    image.isChecked = true
                    selectedCount++
                }
                galleryAdapter.notifyItemChanged(position)
                tv_selected_count_gallery.text = "($selectedCount)"
            }
        }
    }

    override fun onItemLongClick(image: ImageItem, position: Int) {
    }

    // ----- IO work
    suspend fun copyImages(operation: String) {
        // Only the "gallery" operation does any work; any other value returns without dismissing
        // the dialog.
        val operationGal = "gallery"
        when (operation) {
            operationGal -> {
                // Selection is read on the main thread; the copying below switches to IO, and the
                // toast shows once all copies finish.
                withContext(Dispatchers.Main) {
                    var isImageSelected = false
                    for (check in galleryAdapter.imageArrayList.indices) {
                        if (galleryAdapter.imageArrayList[check].isChecked) {
                            isImageSelected = true
                            break
                        }
                    }
                    if (isImageSelected) {
                        val selectedImages = ArrayList<ImageItem>()
                        for (j in galleryAdapter.imageArrayList.indices) {
                            if (galleryAdapter.imageArrayList[j].isChecked) {
                                selectedImages.add(galleryAdapter.imageArrayList[j])
                            }
                        }
                        withContext(Dispatchers.IO) { for (i in selectedImages.indices) {
                            val file: File
                            val dst: File?
                            if (isGifPath(selectedImages[i].path)) {
                                file = File(selectedImages[i].path)
                                dst = newOutputFile(App.appContext!!, ".gif")
                            } else {
                                file = File(selectedImages[i].path)
                                dst = newOutputFile(App.appContext!!, ".jpg")
                            }
                            // dst!! throws when newOutputFile returned null, which stops the
                            // remaining copies.
                            FileUtils.copyFile(file, dst!!)
                            val absolutePath = dst.absolutePath
                            // Each copy's absolute path goes to FileUtils.scanFile right after it
                            // is written.
                            FileUtils.scanFile(absolutePath, App.appContext!!)
                        } }
                        Toast.makeText(App.appContext!!, "Images Successfully Copied", Toast.LENGTH_SHORT).show()
                    }
                }
                // Runs after the main-thread block, so the dialog is closed whether or not
                // anything was selected.
                this@NewGalleryActivity.runOnUiThread(DismissDialogTask(this@NewGalleryActivity))
            }
        }
    }

    // ----- Helpers
    fun isGifPath(path: String?): Boolean {
        // Takes the text after the last "." (the whole path when it has none).
        val extension = path!!.substring(path.lastIndexOf(".") + 1)
        // The match is case-sensitive: "clip.GIF" is not treated as a GIF.
        return extension == "gif"
    }

    // Creates a uniquely named file in the app's media folder, or null if that fails
    private fun newOutputFile(context: Context, extension: String): File? {
        // The stamp is only precise to the second; createTempFile inserts extra characters between
        // prefix and suffix, so two files made in the same second still get distinct names.
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
        val prefix = "EazyCapture" + timeStamp + "_"
        val separator = File.separator
        // Uses the first external media directory, with two nested folders under it.
        val dirPath = context.externalMediaDirs[0].toString() + separator + "EazyCapture" + separator + "Video Converter" + separator
        val dir = File(dirPath)
        if (!dir.exists()) {
            // The result of mkdirs is ignored; if the folder is missing, createTempFile fails, the
            // IOException is caught and null is returned.
            dir.mkdirs()
        }
        var file: File? = null
        try {
            file = File.createTempFile(prefix, extension, dir)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Posted through runOnUiThread by copyImages; needs the dialog created in onCreate.
     */
    class DismissDialogTask(private val activity: NewGalleryActivity) : Runnable {
        override fun run() {
            activity.dialog.dismiss()
        }
    }

    // Orders images by the index read from their file names
    class PositionComparator(private val mode: Int) : Comparator<ImageItem> {
        /**
         * Both shared instances sort ascending by index in the same way; any other mode throws.
         */
        companion object {
            val forAlbum = PositionComparator(0)
            val forStripe = PositionComparator(1)
        }
        override fun compare(o1: ImageItem, o2: ImageItem): Int {
            when (mode) {
                // A null index on either item throws a NullPointerException during the sort.
                0, 1 -> return o1.index?.compareTo(o2.index!!)!!
                else -> throw NullPointerException()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Redraws every cell each time the activity becomes visible, including the first start
        // right after onCreate, so check marks or files changed elsewhere show up.
        galleryAdapter.notifyDataSetChanged()
    }
}
