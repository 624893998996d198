/*
 * Drives the dashboard from the splash screen under Robolectric and checks what each button
 * starts. Select video is gated three ways: without the storage permission it asks for it, an
 * unpaid user with seven album folders gets a limit dialog, and otherwise a video chooser opens
 * whose result starts frame capture. Album folders here hold a text file named like an image,
 * which is enough for them to count.
 */
package com.example.videotoimages.Activity

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.dialog.ProVersionDialog
import app.prefs.Preferences
import com.example.videotoimages.Activity.AllAlbums.AllAlbums
import com.example.videotoimages.Activity.AllEditedImages.AllEditedImages
import com.example.videotoimages.Activity.FrameCapture.FrameCapture
import com.example.videotoimages.Activity.Setting.Settings
import com.example.videotoimages.Activity.Splash.SplashScreen
import com.videotoimages.converter.easyconverter.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshPreferences() {
        // Clears the cached Preferences instance so the PREMIUM flag written in one test does not
        // leak into another.
        Preferences.instance = null
    }

    /** Starts the launcher and opens the screen the splash sends the user to. */
    private fun launch(): DashboardActivity {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // Lets the splash screen's delayed start fire before its intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val intent = shadowOf(splash).nextStartedActivity
        // Discards any intents still queued from the splash so later reads see only what the
        // dashboard starts.
        shadowOf(app).clearNextStartedActivities()
        return Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
    }

    /**
     * The file holds text, not a JPEG; that is still enough here for the folder to count as an
     * album.
     */
    private fun album(name: String) = File(app.getDir("videoconverter_$name", 0), "img_1.jpg").writeText("frame")

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    @Test
    fun selectVideoOpensTheChooserAndThePickedVideoOpensFrameCapture() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        album("temp")
        val dashboard = launch()
        click(dashboard, R.id.tv_select_video)
        val chooser = shadowOf(dashboard).nextStartedActivityForResult
        // The chooser is started for a result with request code 0, which receiveResult below
        // answers.
        assertEquals(0, chooser.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val pick = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("video/*", pick.type)
        // Opening the chooser has already emptied the temp album folder.
        assertEquals(0, app.getDir("videoconverter_temp", 0).list()!!.size)
        // Answering the chooser with a content URI makes the dashboard start FrameCapture with
        // that URI as a string extra.
        shadowOf(dashboard).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/video/7")))
        val frameCapture = shadowOf(dashboard).nextStartedActivity
        assertEquals(FrameCapture::class.java.name, frameCapture.component!!.className)
        assertEquals("content://media/video/7", frameCapture.getStringExtra("video"))
    }

    @Test
    fun withoutThePermissionItIsRequestedAndNoChooserOpens() {
        val dashboard = launch()
        click(dashboard, R.id.tv_select_video)
        val request = shadowOf(dashboard).lastRequestedPermission
        assertEquals(456, request.requestCode)
        assertArrayEquals(arrayOf(WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
        // Robolectric records a permission request as a started activity with this action, so it
        // is taken off the queue first.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(dashboard).nextStartedActivityForResult.intent.action)
        // With that removed nothing else was started, so no chooser opened.
        assertNull(shadowOf(dashboard).nextStartedActivityForResult)
    }

    @Test
    fun anUnpaidUserWithSevenAlbumsSeesTheLimitDialogAndNoChooser() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        (1..7).forEach { album("a$it") }
        val dashboard = launch()
        click(dashboard, R.id.tv_select_video)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Album limit reached", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The dialog replaces the chooser, so nothing was started for a result.
        assertNull(shadowOf(dashboard).nextStartedActivityForResult)
    }

    @Test
    fun sixAlbumsOrAPremiumUserGetTheChooser() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        (1..6).forEach { album("a$it") }
        val dashboard = launch()
        click(dashboard, R.id.tv_select_video)
        // Six folders still get the chooser, so the limit is first hit at seven.
        assertNotNull(shadowOf(dashboard).nextStartedActivityForResult)
        album("a7")
        // commit writes synchronously, so the flag is stored before the next click reads it.
        Preferences.getInstance(app).prefs.edit().putBoolean("PREMIUM", true).commit()
        click(dashboard, R.id.tv_select_video)
        assertNotNull(shadowOf(dashboard).nextStartedActivityForResult)
        // Neither the six-album click nor the premium one showed any dialog.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun theOtherButtonsOpenTheirScreensAndDialog() {
        val dashboard = launch()
        // Each click's started intent is taken right away, so the three class names line up with
        // the buttons in order.
        val opened = listOf(R.id.tv_all_albums, R.id.tv_edited_images, R.id.tv_settings).map {
            click(dashboard, it)
            shadowOf(dashboard).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(AllAlbums::class.java.name, AllEditedImages::class.java.name, Settings::class.java.name), opened)
        click(dashboard, R.id.tv_premium)
        // The premium button opens a dialog rather than a screen.
        assertTrue((ShadowDialog.getLatestDialog() as ProVersionDialog).isShowing)
        click(dashboard, R.id.tv_exit)
        assertTrue(dashboard.isFinishing)
    }
}
