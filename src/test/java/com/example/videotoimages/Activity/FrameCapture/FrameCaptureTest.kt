/*
 * Tests the FrameCapture screen against videos that exist only in Robolectric's media shadows.
 * open registers a duration, a video track with a frame rate and optional frames at chosen times
 * for one content URI. It then starts the screen with that URI and fires the video view's prepared
 * callback by hand. The tests cover the playback controls and both seek bars, the quick capture
 * strip, and time capture on a worker thread with its progress dialog and thousand-frame prompt.
 * They also follow the hand-off through MiddleLikageActivity to NewGalleryActivity, checking
 * captured frames as files in the private videoconverter_temp folder.
 */
package com.example.videotoimages.Activity.FrameCapture

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.gallery.listeners.ImageItem
import app.quickcapture.QuickCaptureFragment
import com.example.videotoimages.Activity.Gallery.NewGalleryActivity
import com.videotoimages.converter.easyconverter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration
import com.jaygoo.widget.RangeSeekBar as JayBar

@RunWith(RobolectricTestRunner::class)
class FrameCaptureTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val uri = Uri.parse("content://media/external/video/media/7")
    /**
     * Built from the same URI the intent carries, so the metadata and frames registered against it
     * are what the screen's retriever and extractor see.
     */
    private val source = DataSource.toDataSource(context, uri)

    /** Registers a video of [durationMs] at [fps] with frames at [framesMs], then opens the screen as the dashboard does. */
    private fun open(durationMs: Int, fps: Int = 30, framesMs: List<Long> = emptyList()): FrameCapture {
        // The duration is stored as a string because metadata values are strings.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs.toString())
        // The 4x4 size and empty codec data play no part; the track exists to carry the frame
        // rate.
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 4, 4).apply { setInteger(MediaFormat.KEY_FRAME_RATE, fps) }, ByteArray(0))
        // Times are given in ms but the retriever works in microseconds, hence the factor of 1000.
        // Each frame's red channel is t mod 256, so frames at different times differ; 525 ms gives
        // red 13.
        for (t in framesMs) ShadowMediaMetadataRetriever.addFrame(source, t * 1000, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb((t % 256).toInt(), 0, 0)) })
        val intent = Intent(context, FrameCapture::class.java).putExtra("video", uri.toString())
        val activity = Robolectric.buildActivity(FrameCapture::class.java, intent).setup().get()
        val video = activity.findViewById<VideoView>(R.id.video_view_frame_capture)
        // The duration is set on the shadow video view and its prepared listener is called
        // directly, so setup that waits for preparation runs with that length.
        shadowOf(video).setDuration(durationMs)
        shadowOf(video).onPreparedListener.onPrepared(null)
        idle()
        return activity
    }

    /**
     * Runs only the tasks that are already due, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : View> FrameCapture.v(id: Int): T = findViewById(id)

    /**
     * The drawable resource an image view was given, used to tell the play and pause icons apart.
     */
    private fun resId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * getDir adds the app_ prefix and creates the folder if it is missing.
     */
    private fun tempFile(name: String) = File(context.getDir("videoconverter_temp", Context.MODE_PRIVATE), name)

    /** Time capture runs on a worker thread; let the main looper run until the next screen is asked for or a toast shows. */
    private fun awaitCaptureEnd(activity: FrameCapture) {
        val end = System.currentTimeMillis() + 120_000
        // Stops on either outcome: an activity started after a successful capture, or a toast
        // after a failed one.
        while (shadowOf(activity).peekNextStartedActivity() == null && ShadowToast.shownToastCount() == 0) {
            // Fails after two minutes of wall time rather than hanging.
            assertTrue("capture never ended", System.currentTimeMillis() < end)
            // The sleep gives the worker thread time to run, and idle then runs the results it
            // posted to the main thread.
            Thread.sleep(5)
            idle()
        }
    }

    private fun capturedPaths(started: Intent) =
        started.getParcelableArrayListExtra<ImageItem>("Captured")!!.map { File(it.path).name }

    @Test
    fun playPauseTogglesTheVideoAndTheIcons() {
        val activity = open(90_000)
        val video = activity.v<VideoView>(R.id.video_view_frame_capture)
        val small = activity.v<ImageView>(R.id.iv_btn_play_pause_small)
        activity.v<ImageView>(R.id.iv_btn_play_pause_small).performClick()
        // The small button starts playback and hides the large centre play button.
        assertTrue(video.isPlaying)
        assertEquals(View.INVISIBLE, activity.v<ImageView>(R.id.iv_btn_frame_capture_play).visibility)
        assertEquals(R.drawable.ic_in_pause_small, resId(small))
        small.performClick()
        assertFalse(video.isPlaying)
        assertEquals(R.drawable.ic_play_small, resId(small))
    }

    @Test
    fun playbackProgressMovesBothBarsAndTheLabel() {
        val activity = open(90_000)
        val video = activity.v<VideoView>(R.id.video_view_frame_capture)
        activity.v<ImageView>(R.id.iv_btn_frame_capture_play).performClick()
        video.seekTo(65_000) // the player has reached 1:05
        // 100 ms of looper time lets the screen's periodic progress update read the new position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(65_000f, activity.v<JayBar>(R.id.video_seek_bar).leftSeekBar.progress)
        assertEquals(65_000f, activity.v<JayBar>(R.id.video_seek_bar_hidden).leftSeekBar.progress)
        // 65 000 ms is 1 min 5 s, shown with the seconds padded to two digits.
        assertEquals("1:05", activity.v<TextView>(R.id.tv_frameCap_duration).text.toString())
    }

    @Test
    fun draggingTheBarSeeksTheVideo() {
        val activity = open(90_000)
        val bar = activity.v<JayBar>(R.id.video_seek_bar)
        val now = SystemClock.uptimeMillis()
        // A touch at the middle of a 90 s bar must land between 30 s and 60 s. The exact value
        // depends on the bar's padding, so the test reads it back and checks that the video and
        // the hidden bar follow it.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.width / 2f, 10f, 0))
        val progress = bar.leftSeekBar.progress
        assertTrue(progress > 30_000f && progress < 60_000f)
        assertEquals(progress.toInt(), activity.v<VideoView>(R.id.video_view_frame_capture).currentPosition)
        assertEquals(progress, activity.v<JayBar>(R.id.video_seek_bar_hidden).leftSeekBar.progress)
    }

    @Test
    fun switchingTabsShowsAndHidesDoneAndTheBars() {
        val activity = open(90_000)
        val pager = activity.v<ViewPager>(R.id.viewPager)
        // Page 1 hides Done and shows the seek bar; page 0 brings Done back and hides the range
        // bar.
        pager.currentItem = 1
        assertEquals(View.INVISIBLE, activity.v<TextView>(R.id.iv_done_id).visibility)
        assertEquals(View.VISIBLE, activity.v<JayBar>(R.id.video_seek_bar).visibility)
        pager.currentItem = 0
        assertEquals(View.VISIBLE, activity.v<TextView>(R.id.iv_done_id).visibility)
        assertEquals(View.GONE, activity.v<View>(R.id.video_seek_bar_range).visibility)
    }

    @Test
    fun quickCaptureSavesTheCurrentFrameFirstInTheStrip() {
        val activity = open(90_000, framesMs = listOf(2_000, 3_000))
        val video = activity.v<VideoView>(R.id.video_view_frame_capture)
        video.seekTo(2_000)
        activity.v<View>(R.id.cl_quick_capture).performClick()
        video.seekTo(3_000)
        activity.v<View>(R.id.cl_quick_capture).performClick()
        idle()
        for (name in listOf("img_0.jpg", "img_1.jpg")) assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), tempFile(name).readBytes().take(2)) // JPEG
        // The newer capture comes first in the strip.
        assertEquals(listOf(tempFile("img_1.jpg").path, tempFile("img_0.jpg").path), QuickCaptureFragment.savedImages.map { it.path })
        assertEquals(2, activity.v<RecyclerView>(R.id.rcv_quick_capture).adapter!!.itemCount)
        assertEquals(View.GONE, activity.v<View>(R.id.pb_capture).visibility)
        // Nothing was registered at 5 s, so no frame is returned. No image is added, and the
        // progress bar is hidden again.
        video.seekTo(5_000) // no frame there
        activity.v<View>(R.id.cl_quick_capture).performClick()
        assertEquals(2, QuickCaptureFragment.savedImages.size)
        assertEquals(View.GONE, activity.v<View>(R.id.pb_capture).visibility)
    }

    @Test
    fun doneWithCapturedFramesGoesThroughMiddleLikageToTheGallery() {
        val activity = open(90_000, framesMs = listOf(1_000))
        activity.v<VideoView>(R.id.video_view_frame_capture).seekTo(1_000)
        activity.v<View>(R.id.cl_quick_capture).performClick()
        activity.v<TextView>(R.id.iv_done_id).performClick()
        // Done forwards the captured list to MiddleLikageActivity and finishes.
        val middleIntent = shadowOf(activity).nextStartedActivity
        assertEquals(MiddleLikageActivity::class.java.name, middleIntent.component!!.className)
        assertEquals(listOf("img_0.jpg"), capturedPaths(middleIntent))
        assertTrue(activity.isFinishing)
        // Only create() is run, and by then the middle screen has already started the gallery and
        // begun finishing.
        val middle = Robolectric.buildActivity(MiddleLikageActivity::class.java, middleIntent).create().get()
        val galleryIntent = shadowOf(middle).nextStartedActivity
        assertEquals(NewGalleryActivity::class.java.name, galleryIntent.component!!.className)
        // The gallery learns who opened it through the Activity extra.
        assertEquals("StripeActivity", galleryIntent.getStringExtra("Activity"))
        assertEquals(1, galleryIntent.getParcelableArrayListExtra<ImageItem>("Gallery")!!.size)
        assertTrue(middle.isFinishing)
    }

    @Test
    fun doneWithoutFramesToasts() {
        val activity = open(90_000)
        activity.v<TextView>(R.id.iv_done_id).performClick()
        // With no frames the screen shows a toast and stays open.
        assertEquals("No Frame Captured", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun timeCaptureWritesValueTimesWholeSecondsFramesEvenlySpaced() {
        // 10.5 s at 30 fps, value 2: 2 * 10 whole seconds = 20 frames, 10500 / 20 = 525 ms apart
        val activity = open(10_500, fps = 30, framesMs = (0 until 20).map { it * 525L })
        activity.v<JayBar>(R.id.sb_fragment_time).setProgress(2f)
        activity.v<View>(R.id.cl_time_capture).performClick()
        // The progress dialog shows as soon as capture starts, before the worker ends.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        awaitCaptureEnd(activity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MiddleLikageActivity::class.java.name, started.component!!.className)
        // Newest first, img_19 down to img_0, the same order as the quick capture strip.
        assertEquals((19 downTo 0).map { "img_$it.jpg" }, capturedPaths(started))
        assertTrue((0 until 20).all { tempFile("img_$it.jpg").length() > 0 })
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun overThousandFramesAsksThenCapturesAThousand() {
        // 101 s, value 10: 1010 frames asked; continue takes 1000 frames 101 ms apart
        val activity = open(101_000, framesMs = (0 until 1000).map { it * 101L })
        activity.v<JayBar>(R.id.sb_fragment_time).setProgress(10f)
        activity.v<View>(R.id.cl_time_capture).performClick()
        // The prompt appears because 1010 is over the limit; its positive button goes on with
        // 1000.
        val ask = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(ask.isShowing)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitCaptureEnd(activity)
        assertEquals(1000, capturedPaths(shadowOf(activity).nextStartedActivity).size)
    }

    @Test
    fun timeCaptureOfNoFramesToasts() {
        // shorter than one whole second: 0 frames
        val activity = open(800)
        activity.v<View>(R.id.cl_time_capture).performClick()
        awaitCaptureEnd(activity)
        assertEquals(context.getString(R.string.no_captured_images), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun closeFinishes() {
        val activity = open(90_000)
        activity.v<ImageView>(R.id.iv_frame_capture_close).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun formatDurationPadsSecondsOnlyAndShowsHoursWhenSet() {
        val activity = open(1_000)
        // A time under a second shows 0:00, so leftover milliseconds are cut off, not rounded.
        assertEquals("0:00", activity.formatDuration(999))
        assertEquals("1:05", activity.formatDuration(65_000))
        assertEquals("10:30", activity.formatDuration(630_000))
        // 3 723 000 ms is 1 h 2 min 3 s; with hours shown, the minutes stay unpadded and only the
        // seconds get two digits.
        assertEquals("1:2:03", activity.formatDuration(3_723_000))
    }
}
