/*
 * Exercises the Editing screen end to end under Robolectric. Each test writes a two-colour photo
 * to disk, opens it in ImageEditor and follows that screen's edit button into Editing. It then
 * drives the crop, rotate, background, delete, save, share and back controls by clicking their
 * views. Results are read from the shared Editing.editedBitmap, from the binding's views and from
 * the files Editing writes under editedImagesDir. Setup resets the static state it can reach
 * before every test, and every click is followed by a short idle of the main looper.
 */
package com.example.videotoimages.Activity.Editing

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.content.FileProvider
import app.gallery.listeners.ImageItem
import app.prefs.Preferences
import com.example.videotoimages.Activity.AllEditedImages.AllEditedImages
import com.example.videotoimages.Activity.ImageEditor.ImageEditor
import com.videotoimages.converter.easyconverter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditingTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var editing: Editing

    @Before
    fun fresh() {
        // Drops the preferences singleton so a premium flag set in one test is not seen by the
        // next.
        Preferences.instance = null
        // FileProvider caches its roots per authority in a static map: drop the last test's app dirs
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun view(id: Int): View = editing.findViewById(id)

    private fun click(id: Int) = click(view(id))

    private fun click(v: View) {
        v.performClick(); idle()
    }

    private fun shown(id: Int) = view(id).visibility == View.VISIBLE

    /**
     * Decodes the whole file as one byte array.
     */
    private fun decode(file: File) = BitmapFactory.decodeByteArray(file.readBytes(), 0, file.length().toInt())

    /** A photo file (480x320 unless told), red left half and blue right half, opened in ImageEditor whose edit button starts Editing. */
    private fun open(width: Int = 480, height: Int = 320) {
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        image.eraseColor(Color.RED)
        // Only the right half is painted blue, so any column below width / 2 stays red; with the
        // default 480 columns, x 240 and above is blue.
        for (x in width / 2 until width) for (y in 0 until height) image.setPixel(x, y, Color.BLUE)
        val file = File(app.filesDir, "photo.png")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Position 0 in a one-item list makes the viewer show this photo.
        val intent = Intent(app, ImageEditor::class.java).putExtra("AlbumName", "Album").putExtra("position", 0)
            .putExtra("imagesArray", arrayListOf(ImageItem(false, file.path)))
        val editor = Robolectric.buildActivity(ImageEditor::class.java, intent).setup().get()
        SystemClock.sleep(1000) // the edit button ignores taps within its first second
        editor.findViewById<View>(R.id.ivEdit).performClick()
        // Editing is built from the intent ImageEditor tried to start, so it receives exactly what
        // the real edit button sends.
        editing = Robolectric.buildActivity(Editing::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        idle()
    }

    @Test
    fun editButtonOpensTheImageInTheEditor() {
        open()
        assertEquals(480, Editing.editedBitmap.width)
        // Column 400 lies in the blue right half of the 480-wide image.
        assertEquals(Color.BLUE, Editing.editedBitmap.getPixel(400, 10))
        // The screenshot checks what is actually drawn: red near the left edge and blue near the
        // right edge, at mid height.
        val shot = editing.captureScreenshot(Editing.getBinding(editing).parentImageRl)
        assertEquals(Color.RED, shot.getPixel(5, shot.height / 2))
        assertEquals(Color.BLUE, shot.getPixel(shot.width - 5, shot.height / 2))
    }

    @Test
    fun eachToolOpensItsPanelAndClosesTheOthers() {
        open()
        val tools = listOf(
            Triple(R.id.RlFiltersShow, R.id.RlFiltersHide, R.id.RlFiltersInclude),
            Triple(R.id.ivCropShow, R.id.ivCropHide, R.id.rlCroppingInclude),
            Triple(R.id.ivRotateShow, R.id.ivRotateHide, R.id.rlRotateInclude),
            Triple(R.id.ivBackgroundShow, R.id.ivBackgroundHide, R.id.rlBackgroundInclude))
        // Opening each tool must show its panel and hide button and hide its show button, while
        // every other tool stays closed with its show button visible.
        for ((show, hide, panel) in tools) {
            click(show)
            assertTrue(shown(panel) && shown(hide) && !shown(show))
            // Subtracting the current triple leaves only the other three tools.
            for ((s, h, p) in tools - Triple(show, hide, panel)) assertTrue(shown(s) && !shown(h) && !shown(p))
        }
        for ((show, hide, panel) in tools) {
            // Closing is checked per tool by opening it and then tapping its hide button at once.
            click(show); click(hide)
            assertTrue(shown(show) && !shown(hide) && !shown(panel))
        }
    }

    @Test
    fun eachCropRatioThenDoneGivesThatRatio() {
        open()
        val crop = Editing.getBinding(editing).rlincludedcroppingid
        // Free crop is expected to keep the photo's own 480 by 320 shape, a ratio of 1.5; each
        // other row gives the ratio in its name.
        val ratios = listOf(crop.llFitFreeCropdim to 1.5f, crop.ll169ImgCropdim to 16 / 9f, crop.ll43ImgCropdim to 4 / 3f,
            crop.ll11ImgCropDim to 1f, crop.llSquare34ImgCropddim to 3 / 4f, crop.ll916ImgCropdim to 9 / 16f)
        // The crops stack, since each pass starts from the result of the one before.
        for ((row, ratio) in ratios) {
            click(R.id.ivCropShow); click(row); click(crop.tvTickCroping)
            assertEquals(ratio, Editing.editedBitmap.width / Editing.editedBitmap.height.toFloat(), 0.01f)
            assertTrue(shown(R.id.ivphotoView) && !shown(R.id.rlCroppingInclude))
        }
        // 16:9 of 480x320 leaves 480x270. Each later ratio is narrower, so the test expects the
        // height to stay at 270 through the last crop.
        assertEquals(270, Editing.editedBitmap.height)
    }

    @Test
    fun cropCancelLeavesTheImage() {
        open()
        // Holds the bitmap instance itself, so assertSame shows that cancel swapped in no new
        // bitmap at all.
        val before = Editing.editedBitmap
        click(R.id.ivCropShow); click(Editing.getBinding(editing).rlincludedcroppingid.ll11ImgCropDim)
        click(Editing.getBinding(editing).rlincludedcroppingid.tvCrossCroping)
        assertSame(before, Editing.editedBitmap)
        assertTrue(shown(R.id.ivCropShow) && !shown(R.id.rlCroppingInclude))
    }

    @Test
    fun rotateBothWaysThenDoneTurnsTheImage() {
        open()
        click(R.id.ivRotateShow); click(R.id.iv_rotate_right); click(R.id.tv_tick_rotate)
        // Turning right swaps the sides, from 480x320 to 320x480.
        assertEquals(320, Editing.editedBitmap.width)
        assertEquals(480, Editing.editedBitmap.height)
        assertEquals(Color.RED, Editing.editedBitmap.getPixel(160, 10)) // left half turned to the top
        // A left turn after the right one brings back 480 columns, with red again on the left at
        // (10, 160).
        click(R.id.ivRotateShow); click(R.id.iv_rotate_left); click(R.id.tv_tick_rotate)
        assertEquals(480, Editing.editedBitmap.width)
        assertEquals(Color.RED, Editing.editedBitmap.getPixel(10, 160))
    }

    @Test
    fun rotateCancelLeavesTheImage() {
        open()
        val before = Editing.editedBitmap
        click(R.id.ivRotateShow); click(R.id.iv_rotate_left); click(R.id.tv_cross_rotate)
        assertSame(before, Editing.editedBitmap)
        assertTrue(shown(R.id.ivRotateShow) && !shown(R.id.rlRotateInclude))
    }

    /** Opens the background panel and touches the middle of the colour slider; returns the colour picked. */
    private fun pickBackground(): Int {
        click(R.id.ivBackgroundShow)
        val slider = Editing.getBinding(editing).rlincludedBackgroundid.colorSlider
        // Horizontal middle of the slider, 10 px down. A DOWN and an UP at the same point act as a
        // tap.
        val x = slider.width / 2f
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10f, 0))
        return slider.color
    }

    @Test
    fun backgroundColourAppliedFramesTheSavedImage() {
        open(200, 120) // smaller than the editor: still fills it, so the colour is only the border
        val colour = pickBackground()
        assertEquals(colour, Editing.selectedColor)
        click(R.id.tv_tick_background)
        val frame = Editing.getBinding(editing).editorLayout
        // The applied colour is expected to show as 10 px of padding around the editor frame.
        assertEquals(10, frame.paddingLeft)
        click(R.id.iv_editing_save)
        val saved = decode(Editing.editedImagesDir(app).listFiles()!!.single())
        // The saved file spans the frame's full width, padding included. So (3, 3) lies in the
        // coloured border, and (20, mid height) lies in the red left half of the photo.
        assertEquals(frame.width, saved.width)
        assertEquals(colour, saved.getPixel(3, 3))
        assertEquals(Color.RED, saved.getPixel(20, saved.height / 2))
    }

    @Test
    fun backgroundDiscardClearsTheColour() {
        open()
        pickBackground()
        click(R.id.tv_cross_background)
        // Discarding resets the colour to 0 and removes the padding.
        assertEquals(0, Editing.selectedColor)
        assertEquals(0, Editing.getBinding(editing).editorLayout.paddingLeft)
        assertTrue(shown(R.id.ivBackgroundShow) && !shown(R.id.rlBackgroundInclude))
    }

    @Test
    fun deleteAsksThenCancelKeepsTheEditor() {
        open()
        click(R.id.ivDeleteShow)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && shown(R.id.ivDeleteHide))
        click(dialog.findViewById<View>(R.id.tv_cancel))
        // Cancel must close the dialog and also leave the activity running.
        assertFalse(dialog.isShowing || editing.isFinishing)
        assertTrue(shown(R.id.ivDeleteShow))
    }

    @Test
    fun deleteConfirmedClosesTheEditor() {
        open()
        click(R.id.ivDeleteShow)
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete))
        assertTrue(editing.isFinishing)
    }

    @Test
    fun saveWritesTheImageAndItsDialogViewOpensEditedImages() {
        open(200, 120)
        click(R.id.iv_editing_save)
        val saved = decode(Editing.editedImagesDir(app).listFiles()!!.single())
        val image = Editing.getBinding(editing).parentImageRl
        // The saved image must match the on-screen image area in size, keep the 200:120 shape
        // within one pixel, and be fully opaque.
        assertEquals(image.width, saved.width)
        assertEquals(image.height, saved.height)
        assertEquals(saved.width * 120 / 200f, saved.height.toFloat(), 1f)
        val pixels = IntArray(saved.width * saved.height).also { saved.getPixels(it, 0, saved.width, 0, 0, saved.width, saved.height) }
        assertTrue(pixels.all { Color.alpha(it) == 255 })
        // Three pixels in from the top right corner lies in the blue half.
        assertEquals(Color.BLUE, saved.getPixel(saved.width - 3, 3))
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_view_img))
        // The dialog's view button starts AllEditedImages and closes the editor.
        assertEquals(AllEditedImages::class.java.name, shadowOf(editing).nextStartedActivity.component!!.className)
        assertTrue(editing.isFinishing)
    }

    @Test
    fun premiumSaveShowsTheDialogToo() {
        open()
        // commit writes synchronously, so the flag is set before save is tapped.
        Preferences.getInstance(app).prefs.edit().putBoolean("PREMIUM", true).commit()
        click(R.id.iv_editing_save)
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok_savedImg))
        // OK in the saved dialog closes only the dialog; the editor stays open and exactly one
        // file has been written.
        assertFalse(ShadowDialog.getLatestDialog().isShowing || editing.isFinishing)
        assertEquals(1, Editing.editedImagesDir(app).listFiles()!!.size)
    }

    @Test
    fun shareSendsAPngThroughTheFileProvider() {
        open()
        click(R.id.iv_editing_share)
        val chooser = shadowOf(editing).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The image must be served through the app's FileProvider authority.
        assertEquals("com.videotoimages.converter.easyconverter.fileprovider", uri.authority)
        val sent = app.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
        assertEquals(Editing.getBinding(editing).parentImageRl.width, sent.width)
        // A corner pixel that is not transparent shows the capture really drew the image area.
        assertNotEquals(Color.TRANSPARENT, sent.getPixel(3, 3))
        // Giving the image area zero size leaves nothing to capture, and the test then expects
        // share to start no activity.
        Editing.getBinding(editing).parentImageRl.layout(0, 0, 0, 0) // nothing to capture
        click(R.id.iv_editing_share)
        assertEquals(null, shadowOf(editing).nextStartedActivity)
    }

    @Test
    fun backLeavesTheEditor() {
        open()
        click(R.id.iv_editing_back)
        assertTrue(editing.isFinishing)
    }
}
