/*
 * Exercises the saved-images grid and its full-screen view under Robolectric, using two PNGs
 * written with fixed contents and modification times into the folder Editing saves to. Helpers
 * start activities from captured intents, idle the main looper after every click so posted work
 * finishes, and read rows through their view holders. The tests cover newest-first order, reaching
 * the grid from the dashboard and from the save dialog, opening, sharing through the FileProvider,
 * deleting with a confirmation dialog, the details dialog and back navigation.
 */
package com.example.videotoimages.Activity.AllEditedImages

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.dialog.MetadataDialog
import app.filter.adapter.EditedImageAdapter
import app.prefs.Preferences
import com.example.videotoimages.Activity.DashboardActivity
import com.example.videotoimages.Activity.Editing.Editing
import com.example.videotoimages.Activity.ImageEditor.ImageEditor
import com.videotoimages.converter.easyconverter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Date
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AllEditedImagesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var older: File
    private lateinit var newer: File

    @Before
    fun twoSavedImages() {
        // Drops the cached Preferences instance so no stored value carries over from another test.
        Preferences.instance = null
        // FileProvider caches its roots per authority in a static map, which outlives this test's temp folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Modification times of 1,000,000 and 2,000,000 ms make newer sort before older however
        // fast the files are written.
        older = saved("Edited_1.png", 7, 1_000_000)
        newer = saved("Edited_2.png", 8, 2_000_000)
    }

    /** A 40x30 PNG of random pixels (so it is a few kB) in the folder Editing saves to. */
    private fun saved(name: String, seed: Int, modified: Long): File {
        val image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        // A fixed seed makes each file's pixels, and so its size, the same on every run.
        val random = Random(seed)
        // Or-ing with Color.BLACK sets alpha to 255, so every pixel is opaque and comes back
        // unchanged from the lossless PNG, as the sameAs checks need.
        for (x in 0 until 40) for (y in 0 until 30) image.setPixel(x, y, random.nextInt() or Color.BLACK)
        val file = File(Editing.editedImagesDir(app), name)
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.setLastModified(modified)
        return file
    }

    /**
     * Runs everything queued on the paused main looper, so work posted by a click or a start is
     * done before the test reads the result.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(v: View) {
        v.performClick(); idle()
    }

    private fun click(activity: Activity, id: Int) = click(activity.findViewById<View>(id))

    private fun gridFrom(intent: Intent): ActivityController<AllEditedImages> =
        Robolectric.buildActivity(AllEditedImages::class.java, intent).setup().also { idle() }

    private fun grid() = gridFrom(Intent(app, AllEditedImages::class.java)).get()

    private fun list(grid: Activity) = grid.findViewById<RecyclerView>(R.id.rcv_edited_images)

    private fun paths(grid: Activity) = (list(grid).adapter as EditedImageAdapter).photoPaths

    private fun row(grid: Activity, position: Int, id: Int): View =
        list(grid).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    private fun fullShow(grid: Activity): EditedImageFullShow {
        // Position 0 is the newest image, so the full-screen view always opens newer.
        click(row(grid, 0, R.id.thumbImage))
        return Robolectric.buildActivity(EditedImageFullShow::class.java, shadowOf(grid).nextStartedActivity).setup().get()
    }

    private fun dialogClick(id: Int) = click(ShadowDialog.getLatestDialog().findViewById<View>(id))

    /** The started chooser wraps an image/png send whose stream, read through the FileProvider, is the image. */
    private fun assertSharesPng(from: Activity, image: File) {
        val chooser = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.videotoimages.converter.easyconverter.fileprovider", uri.authority)
        // Opening the URI through the content resolver goes to the FileProvider, so this proves
        // the URI resolves to readable PNG bytes.
        val shared = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        assertTrue(shared.sameAs(BitmapFactory.decodeFile(image.path)))
    }

    @Test
    fun dashboardButtonOpensTheGridOfSavedImagesNewestFirst() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        click(dashboard, R.id.tv_edited_images)
        val grid = gridFrom(shadowOf(dashboard).nextStartedActivity).get()
        assertEquals(listOf(newer.path, older.path), paths(grid))
        assertEquals(2, list(grid).childCount)
        // An intrinsic width of 40 means the thumbnail holds the 40-pixel-wide file at full width.
        assertEquals(40, (row(grid, 1, R.id.thumbImage) as ImageView).drawable.intrinsicWidth)
    }

    @Test
    fun savingDialogViewOpensTheGridWithTheNewEdit() {
        // The static currentBitmap gives Editing a 60x40 green image to save.
        ImageEditor.currentBitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        val editing = Robolectric.buildActivity(Editing::class.java).setup().get()
        click(editing, R.id.iv_editing_save)
        dialogClick(R.id.btn_view_img)
        val grid = gridFrom(shadowOf(editing).nextStartedActivity).get()
        // Subtracting the two fixture paths leaves what Editing wrote; exactly one new file must
        // appear and be listed.
        val edit = Editing.editedImagesDir(app).listFiles()!!.map { it.path } - listOf(older.path, newer.path)
        assertEquals(3, paths(grid).size)
        assertTrue(paths(grid).containsAll(edit) && edit.size == 1)
    }

    @Test
    fun tappingAnImageOpensItFullScreen() {
        val grid = grid()
        click(row(grid, 0, R.id.thumbImage))
        val intent = shadowOf(grid).nextStartedActivity
        assertEquals(EditedImageFullShow::class.java.name, intent.component!!.className)
        // The intent names the file by its absolute path in the path extra.
        assertEquals(newer.path, intent.getStringExtra("path"))
        val full = Robolectric.buildActivity(EditedImageFullShow::class.java, intent).setup().get()
        val shown = (full.findViewById<ImageView>(R.id.iv_full_image).drawable as BitmapDrawable).bitmap
        assertTrue(shown.sameAs(BitmapFactory.decodeFile(newer.path)))
    }

    @Test
    fun shareInTheGridSendsThePngThroughTheFileProvider() {
        val grid = grid()
        click(row(grid, 1, R.id.iv_share_Savedimg))
        assertSharesPng(grid, older)
        // writeText also sets the modification time to now, so newer stays first in the fresh grid
        // but no longer decodes as an image.
        newer.writeText("not an image")
        val again = grid()
        click(row(again, 0, R.id.iv_share_Savedimg))
        // Sharing an undecodable file must start nothing at all.
        assertEquals(null, shadowOf(again).nextStartedActivity)
    }

    @Test
    fun shareInFullScreenSendsThePngThroughTheFileProvider() {
        val full = fullShow(grid())
        click(full, R.id.btn_share)
        assertSharesPng(full, newer)
    }

    @Test
    fun deleteInTheGridAsksFirstCancelKeepsDeleteRemoves() {
        val grid = grid()
        click(row(grid, 0, R.id.iv_delete_Savedimg))
        // Cancel closes the dialog and leaves the file, the list and the rows untouched.
        dialogClick(R.id.tv_cancel)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(newer.exists())
        assertEquals(2, paths(grid).size)
        click(row(grid, 0, R.id.iv_delete_Savedimg))
        dialogClick(R.id.tv_delete)
        assertFalse(newer.exists())
        assertEquals(listOf(older.path), paths(grid))
        // The deleted row is gone from the views too, not only from photoPaths.
        assertEquals(1, list(grid).childCount)
    }

    @Test
    fun deleteInFullScreenAsksFirstThenClosesAndTheGridIsCurrent() {
        val controller = gridFrom(Intent(app, AllEditedImages::class.java))
        val full = fullShow(controller.get())
        // Stopping the grid while the full-screen view is up means the later restart must reload
        // the list to reflect the delete.
        controller.pause().stop()
        click(full, R.id.btn_delete)
        dialogClick(R.id.tv_cancel)
        // After cancel the file remains and the full-screen view stays open.
        assertTrue(newer.exists() && !full.isFinishing)
        click(full, R.id.btn_delete)
        dialogClick(R.id.tv_delete)
        assertFalse(newer.exists())
        assertTrue(full.isFinishing)
        controller.restart().start().resume()
        idle()
        // Returning to the grid reloads from disk, so the deleted image is gone from its list.
        assertEquals(listOf(older.path), paths(controller.get()))
    }

    @Test
    fun detailsShowNameSizeInKbDateAndLocation() {
        val full = fullShow(grid())
        click(full, R.id.btn_info)
        val dialog = ShadowDialog.getLatestDialog() as MetadataDialog
        fun text(id: Int) = dialog.findViewById<TextView>(id).text.toString()
        // At 2048 bytes or more, integer division by 1024 gives at least 2, so the size line
        // cannot pass as a trivial 0 kb.
        assertTrue(newer.length() >= 2048)
        assertEquals("File Name: Edited_2.png", text(R.id.tv_fname))
        assertEquals("Size: ${newer.length() / 1024} kb", text(R.id.tv_size))
        // Built from the same Date, the expected text follows the machine's default time zone and
        // matches the 2,000,000 ms stamp set in saved.
        assertEquals("Last Modified: ${Date(2_000_000)}", text(R.id.tv_last_modified))
        assertEquals("Location: ${newer.path}", text(R.id.tv_location))
        dialogClick(R.id.btn_ok)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun backLeavesTheFullScreenAndTheGrid() {
        val grid = grid()
        val full = fullShow(grid)
        click(full, R.id.btn_back)
        assertTrue(full.isFinishing)
        grid.onBackPressedDispatcher.onBackPressed()
        assertTrue(grid.isFinishing)
    }
}
