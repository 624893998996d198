/*
 * Tests NewGalleryActivity in the two ways it is opened. From a capture, through
 * MiddleLikageActivity, its images come from the private videoconverter_temp folder and must be
 * saved under an album name. From AllAlbums, it shows the tapped album's own folder. frames first
 * writes small JPEGs named img_<i>.jpg into an album folder, so the gallery finds real files. The
 * tests then check ordering, moving files into a new folder, refused names, select-all, copying to
 * the shared media folder and opening the image viewer.
 */
package com.example.videotoimages.Activity.Gallery

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.CheckBox
import android.widget.EditText
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.gallery.listeners.ImageItem
import app.prefs.Preferences
import com.example.videotoimages.Activity.AllAlbums.AllAlbums
import com.example.videotoimages.Activity.FrameCapture.MiddleLikageActivity
import com.example.videotoimages.Activity.ImageEditor.ImageEditor
import com.videotoimages.converter.easyconverter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NewGalleryActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Clears the preferences singleton so state from an earlier test cannot change how the
        // gallery behaves.
        Preferences.instance = null
    }

    /** Writes frames img_<i>.jpg into the album's private folder, as the capture screens do. */
    private fun frames(album: String, vararg indexes: Int): List<File> = indexes.map {
        // getDir creates app_videoconverter_<album> under the app's data folder, the same path
        // later tests build by hand.
        val file = File(context.getDir("videoconverter_$album", Context.MODE_PRIVATE), "img_$it.jpg")
        // Each index gets its own blue value, 40 steps apart, so files with different indexes have
        // different bytes.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF000000.toInt() + it * 40) }
            .compress(Bitmap.CompressFormat.JPEG, 90, file.outputStream())
        file
    }

    /** The gallery as MiddleLikageActivity opens it after a capture. */
    private fun fromCapture(): NewGalleryActivity {
        val captured = arrayListOf(ImageItem(false, "x"))
        val middle = Robolectric.buildActivity(MiddleLikageActivity::class.java,
            Intent(context, MiddleLikageActivity::class.java).putParcelableArrayListExtra("Captured", captured)).setup().get()
        // The gallery is built from the intent MiddleLikageActivity started, so it gets the same
        // extras as in the app.
        return Robolectric.buildActivity(NewGalleryActivity::class.java, shadowOf(middle).nextStartedActivity).setup().get()
    }

    /** The gallery as AllAlbums opens it when its first album row is tapped. */
    private fun fromAlbum(): NewGalleryActivity {
        val albums = Robolectric.buildActivity(AllAlbums::class.java).setup().get()
        // Taps row 0 of the album list and follows the intent AllAlbums starts.
        albums.findViewById<RecyclerView>(R.id.rcv_albums)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return Robolectric.buildActivity(NewGalleryActivity::class.java, shadowOf(albums).nextStartedActivity).setup().get()
    }

    /**
     * Names only, so the order of images in the adapter can be compared without full paths.
     */
    private fun paths(gallery: NewGalleryActivity) = gallery.galleryAdapter.imageArrayList.map { File(it.path!!).name }

    private fun saveName(gallery: NewGalleryActivity, name: String) {
        gallery.findViewById<EditText>(R.id.et_gallery_album_name)!!.setText(name)
        gallery.findViewById<View>(R.id.iv_btn_gallery_edit_album_name)!!.performClick()
    }

    private fun item(gallery: NewGalleryActivity, position: Int) =
        gallery.findViewById<RecyclerView>(R.id.rcv_gallery)!!.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun fromCaptureTheFramesShowSortedByIndex() {
        frames("temp", 10, 2, 1)
        val gallery = fromCapture()
        // Sorted by number, not as text; as text, img_10 would come before img_2.
        assertEquals(listOf("img_1.jpg", "img_2.jpg", "img_10.jpg"), paths(gallery))
        // All three rows are laid out in the list, not just held in the adapter.
        assertEquals(3, gallery.findViewById<RecyclerView>(R.id.rcv_gallery)!!.childCount)
    }

    @Test
    fun savingANewNameMovesTheFramesIntoTheAlbumFolder() {
        frames("temp", 1, 2)
        val gallery = fromCapture()
        saveName(gallery, "trip")
        // The frames must now be in the trip album's folder, and the temp folder must be gone.
        val album = File(context.filesDir.parentFile, "app_videoconverter_trip")
        assertEquals(setOf("img_1.jpg", "img_2.jpg"), album.list()!!.toSet())
        assertFalse(File(context.filesDir.parentFile, "app_videoconverter_temp").exists())
        // The adapter's paths point into the new folder too, so later taps open the moved files.
        assertEquals(album.path, File(gallery.galleryAdapter.imageArrayList[0].path!!).parent)
        assertEquals("trip", gallery.findViewById<TextView>(R.id.tv_gallery_title)!!.text.toString())
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNameAlreadyUsedOrEmptyIsRefused() {
        frames("trip", 1)
        frames("temp", 1, 2)
        val gallery = fromCapture()
        saveName(gallery, "trip")
        // An existing album named trip makes that name refused, and the temp folder still holds
        // both frames.
        assertEquals(context.getString(R.string.album_already_exists), ShadowToast.getTextOfLatestToast())
        assertEquals(2, context.getDir("videoconverter_temp", 0).list()!!.size)
        // Before each further attempt the edit button is tapped once more; saveName then sets the
        // text and taps it again.
        gallery.findViewById<View>(R.id.iv_btn_gallery_edit_album_name)!!.performClick()
        saveName(gallery, "")
        assertEquals(context.getString(R.string.Enter_Folder_Name), ShadowToast.getTextOfLatestToast())
        assertEquals(2, context.getDir("videoconverter_temp", 0).list()!!.size)
        gallery.findViewById<View>(R.id.iv_btn_gallery_edit_album_name)!!.performClick()
        // The empty-name toast has the same text as the one expected next, so without this reset
        // an old toast would pass the check.
        ShadowToast.reset()
        // A name containing a slash is refused with the same message as an empty one.
        saveName(gallery, "a/b")
        assertEquals(context.getString(R.string.Enter_Folder_Name), ShadowToast.getTextOfLatestToast())
        assertEquals(2, context.getDir("videoconverter_temp", 0).list()!!.size)
    }

    @Test
    fun selectAllChecksEveryItemAndUncheckingClearsIt() {
        frames("temp", 1, 2, 3)
        val gallery = fromCapture()
        val all = gallery.findViewById<CheckBox>(R.id.check_box_gallery_select_all)!!
        val count = gallery.findViewById<TextView>(R.id.tv_selected_count_gallery)!!
        all.performClick()
        // Lets the refresh posted by the tap run before the rows are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(gallery.galleryAdapter.imageArrayList.all { it.isChecked })
        assertTrue((0..2).all { item(gallery, it).findViewById<CheckBox>(R.id.check_box_rcv_gallery)!!.isChecked })
        // The counter shows the number of selected images in parentheses.
        assertEquals("(3)", count.text.toString())
        all.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(gallery.galleryAdapter.imageArrayList.any { it.isChecked })
        assertEquals("(0)", count.text.toString())
    }

    @Test
    fun copyWritesTheSelectedImagesAsNewFilesInTheMediaFolder() {
        ShadowEnvironment.addExternalDir("sdcard") // the device's primary storage volume
        val sources = frames("temp", 1, 2).toMutableList()
        // Renaming the second frame to .gif checks that each copy keeps its source's extension.
        sources[1] = File(sources[1].parent, "img_2.gif").also { sources[1].renameTo(it) }
        val gallery = fromCapture()
        gallery.findViewById<CheckBox>(R.id.check_box_gallery_select_all)!!.performClick()
        gallery.findViewById<View>(R.id.btn_copy_gallery)!!.performClick()
        assertTrue(gallery.dialog.isShowing)
        // The copy has not finished right after the tap, so only the dialog is visible.
        assertNull(ShadowToast.getTextOfLatestToast()) // nothing is copied yet
        val folder = File(context.externalMediaDirs[0], "EazyCapture/Video Converter")
        // Polls for up to about five seconds, running main-looper tasks so that the end of the
        // copy can close the dialog.
        for (i in 0 until 500) {
            if (!gallery.dialog.isShowing) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(gallery.dialog.isShowing)
        val copies = folder.listFiles()!!
        assertEquals(2, copies.size)
        // Each source must match one copy byte for byte with the same extension, so files are
        // copied as they are, not re-encoded.
        sources.forEach { src -> assertTrue(copies.any { it.extension == src.extension && it.readBytes().contentEquals(src.readBytes()) }) }
        assertEquals("Images Successfully Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fromAnAlbumTappingAnImageOpensTheViewerOnIt() {
        frames("trip", 2, 1)
        val gallery = fromAlbum()
        val pressed = item(gallery, 0)
        val t = SystemClock.uptimeMillis()
        // A press held for one second of looper time is a long press, and it must not open the
        // viewer.
        pressed.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a long press
        pressed.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(gallery).nextStartedActivity)
        item(gallery, 1).performClick()
        val intent = shadowOf(gallery).nextStartedActivity
        assertEquals(ImageEditor::class.java.name, intent.component!!.className)
        assertEquals("trip", intent.getStringExtra("AlbumName"))
        // Frames were written as 2 then 1 but sort to 1, 2, so position 1 is img_2.
        assertEquals(1, intent.getIntExtra("position", -1))
        assertEquals("img_2.jpg", File((intent.getSerializableExtra("imagesArray") as ArrayList<*>)
            .map { (it as ImageItem).path }[1]!!).name)
    }

    @Test
    fun fromCaptureTappingAnImageAsksToSaveTheAlbumFirst() {
        frames("temp", 1)
        val gallery = fromCapture()
        item(gallery, 0).performClick()
        assertNull(shadowOf(gallery).nextStartedActivity)
        // From a capture, tapping an image starts nothing and shows a toast asking for the album
        // to be saved first.
        assertEquals(context.getString(R.string.album_not_save_message), ShadowToast.getTextOfLatestToast())
    }
}
