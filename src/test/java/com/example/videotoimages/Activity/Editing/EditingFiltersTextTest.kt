/*
 * Drives the Editing screen under Robolectric with native graphics and checks two tools end to
 * end. A filter tap must show exactly the image that filter's chain produces. Text typed in the
 * editor dialog with a picked swatch must land on the photo in that colour. Each test clicks a
 * real view and then lets the main looper run briefly, so work posted by the click has finished
 * before anything is asserted.
 */
package com.example.videotoimages.Activity.Editing

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.editing.text.editor.TextEditorDialogFragment
import app.filter.adapter.FilterAdapter
import app.prefs.Preferences
import com.example.videotoimages.Activity.ImageEditor.ImageEditor
import com.videotoimages.converter.easyconverter.R
import ja.burhanrashid52.photoeditor.PhotoEditorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditingFiltersTextTest {
    private lateinit var editing: Editing

    /**
     * Runs the main-looper tasks due within the next 50 ms of fake time, which is enough for the
     * work a click posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun click(v: View) {
        v.performClick(); idle()
    }

    /**
     * Reads the bitmap the photo view currently shows; the cast fails if the view holds any other
     * kind of drawable.
     */
    private fun shownImage() = (editing.findViewById<PhotoEditorView>(R.id.ivphotoView).source.drawable as BitmapDrawable).bitmap

    /** As EditingOpenHandler does: the image in ImageEditor.currentBitmap, then the plain Editing intent. */
    @Before
    fun open() {
        // Clears the preferences singleton so one test's stored settings never reach the next.
        Preferences.instance = null
        val image = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888)
        // A gradient makes the pixels distinct: pixel (x, y) is rgb(x, 100, 200 - y), so (10, 0)
        // starts as rgb(10, 100, 200).
        for (x in 0 until 200) for (y in 0 until 120) image.setPixel(x, y, Color.rgb(x, 100, 200 - y))
        ImageEditor.currentBitmap = image
        val app = RuntimeEnvironment.getApplication()
        // setup() runs create, start and resume, so the screen has read ImageEditor.currentBitmap
        // before the test touches anything.
        editing = Robolectric.buildActivity(Editing::class.java, Intent(app, Editing::class.java)).setup().get()
        idle()
    }

    @Test
    fun pickingAFilterShowsTheImageAsItsChainMakesIt() {
        // An immutable copy taken before any filter, so later changes to the shown bitmap cannot
        // alter the reference.
        val original = shownImage().copy(Bitmap.Config.ARGB_8888, false)
        click(editing.findViewById(R.id.RlFiltersShow))
        val list = editing.findViewById<RecyclerView>(R.id.rcv_filters)
        val adapter = list.adapter as FilterAdapter
        // Found by name, so the test does not depend on where Bright sits in the list.
        val bright = adapter.filters.indexOfFirst { it.name == "Bright" }
        click(list.findViewHolderForAdapterPosition(bright)!!.itemView.findViewById(R.id.ivFilterImgShow))

        // The expected image applies the same chain to a fresh mutable copy of the unfiltered
        // image. It must differ from the original, or the next comparison would prove nothing.
        val expected = adapter.filters[bright].filterChain.applyFilters(original.copy(Bitmap.Config.ARGB_8888, true))
        assertFalse(expected.sameAs(original))
        assertTrue(shownImage().sameAs(expected))
        // At (10, 0) the original rgb(10, 100, 200) is expected to come out 40 higher in every
        // channel.
        assertEquals(Color.rgb(50, 140, 240), shownImage().getPixel(10, 0))
        // The panel closes and the picked filter's name is highlighted.
        assertEquals(View.INVISIBLE, editing.findViewById<View>(R.id.RlFiltersInclude).visibility)
        val name = list.findViewHolderForAdapterPosition(bright)!!.itemView.findViewById<TextView>(R.id.tvFilterName)
        assertEquals(ContextCompat.getColor(editing, R.color.selected_filter), name.currentTextColor)
    }

    @Test
    fun textTypedWithAChosenColourAppearsOnThePhotoInThatColour() {
        click(editing.findViewById(R.id.ivTextShow))
        val dialog = editing.supportFragmentManager.findFragmentByTag(TextEditorDialogFragment.TAG) as TextEditorDialogFragment
        dialog.addTextEditText.setText("Hello")
        val brown = ContextCompat.getColor(editing, R.color.brown_color_picker)
        val swatches = dialog.requireView().findViewById<RecyclerView>(R.id.add_text_color_picker_recycler_view)
        // The picker has twelve swatches, and position 1 is expected to be the brown one.
        assertEquals(12, swatches.adapter!!.itemCount)
        click(swatches.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(brown, dialog.addTextEditText.currentTextColor)
        click(dialog.requireView().findViewById(R.id.add_text_done_tv))

        assertNull(editing.supportFragmentManager.findFragmentByTag(TextEditorDialogFragment.TAG))
        assertEquals(View.VISIBLE, editing.findViewById<View>(R.id.ivTextShow).visibility)
        val photo = editing.findViewById<PhotoEditorView>(R.id.ivphotoView)
        val text = textViews(photo).single { it.text.toString() == "Hello" }
        assertEquals(brown, text.currentTextColor)
        // Drawn over the photo: the shot of the image area now holds pixels of exactly that colour.
        val shot = editing.captureScreenshot(photo)!!
        val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
        // Requires more than 20 exactly brown pixels, which shows the text is drawn and not only
        // present in the view tree.
        assertTrue(pixels.count { it == brown } > 20)
    }

    /**
     * Collects every TextView under the view, depth first, so text added anywhere inside the photo
     * view is found.
     */
    private fun textViews(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) }
        else -> emptyList()
    }
}
