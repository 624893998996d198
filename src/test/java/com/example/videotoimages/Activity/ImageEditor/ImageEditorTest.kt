/*
 * Robolectric tests of the image viewer, reached the way a user reaches it. setUp writes two small
 * JPEG frames into a private album folder, and openViewer starts the album gallery, taps its first
 * tile and builds the viewer from the intent the gallery started. Each test then drives the
 * viewer's pager or buttons and checks the current path, the saved file, the toast or the started
 * intent. downloaded expects exactly one file in the Pictures folder, so a test that saves twice
 * must delete the first file before the second download.
 */
package com.example.videotoimages.Activity.ImageEditor

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import app.prefs.Preferences
import com.example.videotoimages.Activity.Editing.Editing
import com.example.videotoimages.Activity.Gallery.NewGalleryActivity
import com.videotoimages.converter.easyconverter.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImageEditorTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var frames: List<File>

    @Before
    fun setUp() {
        // Clears the Preferences instance so one an earlier test set up, for example with a
        // changed quality, is not reused here.
        Preferences.instance = null
        // The album name "trip" that openViewer hands to the gallery matches this folder's suffix,
        // so the gallery lists these two frames.
        val album = context.getDir("videoconverter_trip", Context.MODE_PRIVATE)
        frames = (1..2).map {
            val file = File(album, "img_$it.jpg")
            val bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)
            // The colour per channel stays below 0xFF, so no channel carries into the next: for
            // frame 2 at x=7, y=5 it is 0xFF000000 + 0xD90000 + 0xD200 + 0x78 = 0xFFD9D278. The
            // blue term it * 60 (60 or 120) makes the two frames decode differently, which
            // editOpensEditingWithThatImage relies on.
            for (x in 0 until 8) for (y in 0 until 6) bitmap.setPixel(x, y, 0xFF000000.toInt() + x * 0x1F0000 + y * 0x2A00 + it * 60)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, file.outputStream())
            file
        }
    }

    /** The viewer as the album gallery opens it when its first image is tapped. */
    private fun openViewer(): ImageEditor {
        val gallery = Robolectric.buildActivity(NewGalleryActivity::class.java, Intent(context, NewGalleryActivity::class.java)
            .putExtra("Activity", "AlbumActivity").putExtra("AlbumName", "trip")).setup().get()
        gallery.findViewById<RecyclerView>(R.id.rcv_gallery)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Builds the viewer from the gallery's own intent, so the viewer gets whatever extras the
        // tap put there rather than ones made up by the test.
        return Robolectric.buildActivity(ImageEditor::class.java, shadowOf(gallery).nextStartedActivity).setup().get()
    }

    private fun click(editor: ImageEditor, id: Int) = editor.findViewById<View>(id)!!.performClick()

    /**
     * Gives the bytes expected of a download: the frame is decoded and re-encoded at the given
     * quality. Whole byte arrays are compared, so the saved file must come from the same pixels
     * encoded at that same quality.
     */
    private fun jpeg(file: File, quality: Int): ByteArray = ByteArrayOutputStream().also {
        BitmapFactory.decodeStream(FileInputStream(file)).compress(Bitmap.CompressFormat.JPEG, quality, it)
    }.toByteArray()

    private fun downloaded(editor: ImageEditor): File {
        click(editor, R.id.ivDownload)
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Easy_Converter")
        // single() throws if the folder holds no file or more than one, so a failed save or a
        // leftover file from the same test fails here.
        return folder.listFiles()!!.single()
    }

    @Test
    fun pagingChangesTheCurrentImage() {
        val editor = openViewer()
        assertEquals(frames[0].path, editor.imagePath)
        editor.findViewById<ViewPager>(R.id.slider_carousels)!!.currentItem = 1
        assertEquals(1, editor.position)
        assertEquals(frames[1].path, editor.imagePath)
    }

    @Test
    fun downloadWritesAJpegIntoPicturesEasyConverter() {
        val saved = downloaded(openViewer())
        assertTrue(saved.name.matches(Regex("Image-\\d{8}T\\d{6}\\.jpg")))
        // With no quality stored, the saved bytes match quality 75.
        assertArrayEquals(jpeg(frames[0], 75), saved.readBytes())
        assertEquals(context.getString(R.string.toast_save_image), ShadowToast.getTextOfLatestToast())
        saved.parentFile!!.deleteRecursively()
        saved.parentFile!!.writeText("") // a file where the folder goes: the image can't be written
        ShadowToast.reset()
        click(openViewer(), R.id.ivDownload)
        // A failed write must show no toast at all, not even an error message.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downloadQualityFollowsTheSetting() {
        // Stored setting 1 must save at quality 60 and setting 2 at quality 100.
        for ((setting, quality) in listOf(1 to 60, 2 to 100)) {
            Preferences.getInstance(context).setQuality(setting)
            val saved = downloaded(openViewer())
            assertArrayEquals(jpeg(frames[0], quality), saved.readBytes())
            // Removed so the next pass's downloaded finds a single file again.
            saved.delete()
        }
    }

    @Test
    fun shareSendsAPngChooserThroughTheFileProvider() {
        val editor = openViewer()
        click(editor, R.id.ivshare)
        val chooser = shadowOf(editor).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.videotoimages.converter.easyconverter.fileprovider", uri.authority)
        // The shared file is looked up by the URI's last segment under "Easy Converter" in the
        // app's external Pictures folder.
        val png = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Easy Converter/" + uri.lastPathSegment).readBytes()
        // A PNG file starts with the byte 0x89 followed by the ASCII letters "PNG", so these two
        // checks show the file was written as PNG, not as JPEG.
        assertEquals(0x89.toByte(), png[0])
        assertEquals("PNG", String(png, 1, 3))
    }

    @Test
    fun editOpensEditingWithThatImage() {
        val editor = openViewer()
        editor.findViewById<ViewPager>(R.id.slider_carousels)!!.currentItem = 1
        // SafeClickListener lets a click through once a second has passed since boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(editor, R.id.ivEdit)
        assertEquals(Editing::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        // Width 8 is the width of the bitmap setUp created, so the whole decoded frame was handed
        // over, not a scaled copy.
        assertEquals(8, ImageEditor.currentBitmap!!.width)
        // Only frame 2 passes this pixel comparison, because its blue values differ from frame
        // 1's. That shows the pager's position, not the first image, decides what is edited.
        assertTrue(ImageEditor.currentBitmap!!.sameAs(BitmapFactory.decodeStream(FileInputStream(frames[1]))))
    }

    @Test
    fun backFinishes() {
        val editor = openViewer()
        click(editor, R.id.iv_btn_editor_back)
        assertTrue(editor.isFinishing)
    }
}
