/*
 * Runs AllAlbums under Robolectric against real album folders made with getDir, reaching it the
 * way a user does. The tests pin which folders become rows, what a row shows, the intent a row tap
 * sends to the gallery, that the list reloads when the screen returns from the background, and
 * that back closes it.
 */
package com.example.videotoimages.Activity.AllAlbums

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.videotoimages.Activity.DashboardActivity
import com.example.videotoimages.Activity.Gallery.NewGalleryActivity
import com.example.videotoimages.Activity.Splash.SplashScreen
import app.prefs.Preferences
import com.videotoimages.converter.easyconverter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AllAlbumsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshPreferences() {
        // Drops the cached Preferences instance so values stored in one test are not read in the
        // next.
        Preferences.instance = null
    }

    /** Launcher, splash, then the dashboard's "All albums" button. */
    private fun openAllAlbums(): ActivityController<AllAlbums> {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // Advances the main looper two seconds so the splash screen's delayed start of the
        // dashboard has happened before its intent is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        dashboard.findViewById<View>(R.id.tv_all_albums).performClick()
        return Robolectric.buildActivity(AllAlbums::class.java, shadowOf(dashboard).nextStartedActivity).setup()
    }

    private fun album(name: String, images: Int): File {
        val dir = app.getDir("videoconverter_$name", 0)
        // With images 0 the range is empty, so the folder exists with no files in it.
        for (i in 1..images) File(dir, "img_$i.jpg").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        return dir
    }

    private fun rows(albums: AllAlbums): RecyclerView {
        val list = albums.findViewById<RecyclerView>(R.id.rcv_albums)
        // RecyclerView creates and binds rows only during layout, so measuring and laying it out
        // here makes getChildAt and the row texts readable.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        return list
    }

    @Test
    fun showsTheAlbumsOnDiskAndOpensOneInTheGallery() {
        album("trip", 2)
        album("temp", 1)
        val empty = album("empty", 0)
        val albums = openAllAlbums().get()
        val list = rows(albums)
        // Three folders go in but only trip, the one with images whose name is not temp, becomes a
        // row.
        assertEquals(1, list.adapter!!.itemCount)
        // Listing also deletes the folder that holds no images.
        assertFalse(empty.exists())
        val row = list.getChildAt(0)
        assertEquals("trip", row.findViewById<TextView>(R.id.tv_rcv_dashboard_album_name).text.toString())
        // The images were just written, so the row's date is today's, formatted as day-month-year.
        assertEquals(SimpleDateFormat("dd-MM-yyyy").format(Date()), row.findViewById<TextView>(R.id.tv_rcv_dashboard_album_date).text.toString())
        assertEquals("2", row.findViewById<TextView>(R.id.tv_rcv_dashboard_album_img_count).text.toString())
        assertNotNull((row.findViewById<ImageView>(R.id.iv_rcv_dashboard_thumbnail).drawable as BitmapDrawable).bitmap)
        row.performClick()
        val open = shadowOf(albums).nextStartedActivity
        assertEquals("AlbumActivity", open.getStringExtra("Activity"))
        assertEquals("trip", open.getStringExtra("AlbumName"))
        val gallery = Robolectric.buildActivity(NewGalleryActivity::class.java, open).setup().get()
        assertEquals(2, gallery.findViewById<RecyclerView>(R.id.rcv_gallery).adapter!!.itemCount)
    }

    @Test
    fun theListIsCurrentWhenTheScreenShowsAgainAndBackCloses() {
        album("trip", 1)
        val controller = openAllAlbums()
        assertEquals(1, rows(controller.get()).adapter!!.itemCount)
        controller.pause().stop()
        // Added while the screen is stopped, beach must be listed once the same activity restarts.
        album("beach", 1)
        controller.restart().start().resume()
        assertEquals(2, rows(controller.get()).adapter!!.itemCount)
        // Emptying trip's folder after its row was bound makes the next bind run with no cover
        // image.
        app.getDir("videoconverter_trip", 0).listFiles()!!.forEach { it.delete() }
        rows(controller.get()).adapter!!.notifyDataSetChanged()
        rows(controller.get()) // binds again, the cover gone
        controller.get().findViewById<View>(R.id.tv_back).performClick()
        assertTrue(controller.get().isFinishing)
    }
}
