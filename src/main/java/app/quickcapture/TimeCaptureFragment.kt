/*
 * Extracts still frames from the video held by FrameCapture and saves them as JPEG files. Clicking
 * the capture layout reads the video's frame rate with MediaExtractor and derives a frame count
 * from the seek bar's left thumb. Frames spaced evenly over the whole duration are then pulled
 * with the shared MediaMetadataRetriever on a background thread. Each frame is written by
 * saveFrame and prepended to capturedFrames, while a Handler updates a progress dialog on the main
 * thread. Counts of 1000 or more prompt for a fixed 1000 frames instead, and a non-empty result is
 * sent to MiddleLikageActivity before the host activity finishes.
 */
package app.quickcapture

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.videotoimages.Activity.FrameCapture.FrameCapture
import com.example.videotoimages.Activity.FrameCapture.MiddleLikageActivity
import com.example.videotoimages.Application.App

import app.gallery.listeners.ImageItem

import com.videotoimages.converter.easyconverter.R

import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Field

import kotlinx.android.synthetic.main.fragment_time_capture.*

import androidx.fragment.app.Fragment

class TimeCaptureFragment : Fragment() {
    private lateinit var videoUri: Uri
    /**
     * Created in onActivityCreated, used by the background capture loop and released in
     * onDestroyView, so onActivityCreated must have run before the view is destroyed.
     */
    lateinit var mediaMetadataRetriever: MediaMetadataRetriever
    /**
     * Frames are inserted at index 0, so the list runs from the latest timestamp to the earliest;
     * it is not cleared between captures while this fragment lives.
     */
    val capturedFrames = ArrayList<ImageItem>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       return inflater.inflate(R.layout.fragment_time_capture, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        mediaMetadataRetriever.release()
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val rangeSeekBarTime = sb_fragment_time
        // Makes the seek bar's indicator show whole numbers only.
        rangeSeekBarTime.setIndicatorTextDecimalFormat("0")
        mediaMetadataRetriever = MediaMetadataRetriever()
        // These views come from the host activity's layout, not from this fragment's layout.
        val rangeSeekVideo = requireActivity().findViewById<com.example.videotoimages.CustomRangeSeekBar.RangeSeekBar>(R.id.video_seek_bar_range)
        val clTimeCapture = requireActivity().findViewById<ConstraintLayout>(R.id.cl_time_capture)
        val videoView = requireActivity().findViewById<VideoView>(R.id.video_view_frame_capture)
        // Throws if FrameCapture holds no video URI when the fragment is set up.
        videoUri = FrameCapture.videoUri!!
        // One untitled, non-cancelable progress dialog with a transparent background serves both
        // capture paths.
        val progress = Dialog(requireActivity())
        progress.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progress.setCancelable(false)
        progress.setContentView(R.layout.dialog_progress)
        progress.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Created on the main thread, so posts from the background loop run on the UI thread and
        // may touch the dialog's TextView.
        val handler = Handler()


        clTimeCapture.setOnClickListener {
            var startingTime: Double = 0.0
            var endingTime: Long = 0
            var intervalTime: Double
            var frameRate: Long
            // The range always spans the whole video, from zero to FrameCapture.videoDuration.
            startingTime = 0.0
            endingTime = FrameCapture.videoDuration
            intervalTime = endingTime - startingTime
            Log.i("Start Range", startingTime.toString())
            Log.i("End Range", endingTime.toString())
            Log.i("Range", intervalTime.toString())

            try {
                val uri: Field = VideoView::class.java.getDeclaredField("mUri")
                uri.setAccessible(true)
            } catch (e: Exception) {
            }


            val extractor = MediaExtractor()
            extractor.setDataSource(App.appContext!!, videoUri, null)
            // Falls back to 24 when no video track declares KEY_FRAME_RATE; if several video
            // tracks declare it, the last one wins.
            var parsedFrameRate = 24
            val trackCount: Int = extractor.getTrackCount()
            for (i in 0 until trackCount) {
                val format: MediaFormat = extractor.getTrackFormat(i)
                // Throws if a track has no MIME type.
                val mime:String = format.getString(MediaFormat.KEY_MIME)!!
                if (mime.startsWith("video/")) {
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        parsedFrameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE)
                    }
                }
            }
            extractor.release()
            frameRate = parsedFrameRate.toLong()
            //frame rate
            var totalDuration = FrameCapture.videoDuration / 1000 * frameRate
            // With startingTime fixed at 0 this is always 0, so totalDuration is unchanged.
            val leftToRightRange = ((startingTime / 1000).toLong() * frameRate).toInt()
            totalDuration -= leftToRightRange
            val frameCount: Long
            // The thumb's progress is scaled by the video's length in seconds: progress 5 with 300
            // total frames at 30 fps gives 5 * 300 / 30 = 50 frames.
            frameCount =
                (rangeSeekBarTime.leftSeekBar.progress.toInt() * totalDuration / frameRate)


            if (frameCount < 1000) {
                // Spacing between timestamps: 10000 / 50 = 200 per frame.
                var interval = intervalTime / frameCount
                Log.i("Interval", interval.toString())
                progress.show()
                progress.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val textView = progress.findViewById<TextView>(R.id.progress_dialog_progress)
                AsyncTask.execute {
                    var targetFrames: Double = startingTime
                    mediaMetadataRetriever.setDataSource(App.appContext!!, videoUri)

                    // If frameCount is 0, the loop does not run, capturedFrames stays empty and
                    // the toast is shown.
                    for (i in 0..frameCount - 1) {
                        Log.i("Captured " + i, " " + frameCount)
                        // The timestamp is multiplied by 1000 because getFrameAtTime takes
                        // microseconds; OPTION_CLOSEST picks the frame nearest that time rather
                        // than the nearest sync frame.
                        val bitmap =
                            mediaMetadataRetriever.getFrameAtTime(
                                (targetFrames * 1000).toLong(),
                                MediaMetadataRetriever.OPTION_CLOSEST
                            )
                        Log.i("imagelistddd " + i, targetFrames.toString())
                        // A timestamp with no decodable frame is skipped, so fewer items than
                        // frameCount can be captured.
                        if (bitmap != null) {
                            // The save path is stored even when writing the JPEG fails.
                            capturedFrames.add(
                                0, ImageItem(
                                    false,
                                    saveFrame(bitmap, i.toInt())
                                )
                            )
                        }
                        handler.post(
                            Runnable() {
                                run() {
                                    // The counter starts at 0, so the last value shown is
                                    // frameCount - 1 out of frameCount.
                                    textView.setText("$i/$frameCount")
                                }
                            }
                        )
                        // Timestamps build up by repeated addition, so small rounding errors can
                        // add up over many frames.
                        targetFrames += interval
                        Log.i("targetframss  ", targetFrames.toString())
                    }

                    // Dismissing the dialog and starting the activity must happen on the UI
                    // thread.
                    requireActivity().runOnUiThread {
                        progress.dismiss()
                        if (capturedFrames.size != 0) {
                            // The list is sent as a parcelable extra under the key "Captured", and
                            // the host is then cast to FrameCapture and finished.
                            startActivity(
                                Intent(activity, MiddleLikageActivity::class.java).putParcelableArrayListExtra(
                                    "Captured",
                                    capturedFrames
                                )
                            )
                            (activity as FrameCapture).finish()
                        } else {
                            // Shown when no frame could be decoded.
                            Toast.makeText(context, R.string.no_captured_images, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } else  {
                // too many frames: offer to capture 1000 frames over the whole range instead
                val alertDialog = AlertDialog.Builder(context)
                val inflater = requireContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                alertDialog.setView(inflater.inflate(R.layout.dialog_limitedframes, null))
                    .setPositiveButton(R.string.contine) { dialog, id ->
                        var targetFrames: Double = startingTime
                        // Replaces the derived count with exactly 1000 frames spread over the same
                        // range.
                        val frame: Long = 1000
                        // A 60000 duration gives 60000 / 1000 = 60 between frames.
                        var interval = intervalTime / frame
                        Log.i("Interval", interval.toString())
                        progress.show()
                        progress.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        val textView = progress.findViewById<TextView>(R.id.progress_dialog_progress)
                        AsyncTask.execute {
                            // Same loop as the smaller path, but driven by the fixed count of
                            // 1000.
                            mediaMetadataRetriever.setDataSource(App.appContext!!, videoUri)

                            for (i in 0..frame - 1) {
                                Log.i("Captured " + i, " " + frame)

                                val bitmap =
                                   mediaMetadataRetriever.getFrameAtTime(
                                       (targetFrames * 1000).toLong(),
                                       MediaMetadataRetriever.OPTION_CLOSEST
                                   )
                                Log.i("imagelistddd " + i, targetFrames.toString())
                                if (bitmap != null) {
                                    capturedFrames.add(
                                        0, ImageItem(
                                            false,
                                            saveFrame(bitmap, i.toInt())
                                        )
                                    )
                                }
                                handler.post(
                                    Runnable() {
                                        run() {
                                            textView.setText("$i/$frame")
                                        }
                                    }
                                )
                                targetFrames += interval
                                Log.i("targetframss  ", targetFrames.toString())
                            }
                            // Here the activity is taken with !!, which throws if the fragment has
                            // been detached by the time capture ends.
                            activity!!.runOnUiThread {
                                progress.dismiss()
                                if (capturedFrames.size != 0) {
                                    startActivity(
                                        Intent(activity, MiddleLikageActivity::class.java).putParcelableArrayListExtra(
                                            "Captured",
                                            capturedFrames
                                        )
                                    )
                                    (activity as FrameCapture).finish()
                                } else {
                                    Toast.makeText(context, R.string.no_captured_images, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                    .setNegativeButton(R.string.ok, object : DialogInterface.OnClickListener {
                        // Cancelling closes the prompt without capturing any frames.
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.cancel()
                        }
                    })
                val alert = alertDialog.create()
                alert.show()
            }
        }
    }
    /**
     * Writes one frame as a JPEG into the app's private directory and returns its absolute path.
     */
    private fun saveFrame(
        bitmap: Bitmap,
        number: Int
    ): String {
        // Context.getDir creates the directory if it is missing, and MODE_PRIVATE keeps it inside
        // the app's storage.
        val directory: File =
            ContextWrapper(App.appContext!!).getDir(
                "videoconverter_temp",
                Context.MODE_PRIVATE
            )
        // Files are named by loop index, so a later capture overwrites files with the same index
        // from an earlier one.
        val file = File(directory, "img_$number.jpg")
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            // JPEG quality 80 trades some image detail for smaller files.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
            fos.flush()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            file.delete()
        } finally {
            // The stream is closed on success and on failure alike.
            fos?.close()
        }
        // The path is returned even when writing threw; the partial file is removed, and the
        // gallery lists only the files in the folder.
        return file.absolutePath
    }


}
