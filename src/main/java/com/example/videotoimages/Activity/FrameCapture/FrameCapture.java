/*
 * Shows a chosen video with play controls, two range seek bars and two capture tabs, and keeps the
 * video's location, length and done button in static fields. onCreate reads the "video" extra into
 * videoUri, measures the length once with a short-lived MediaMetadataRetriever and finds the done
 * view. Each onStart rebuilds the tab pager, replaces the long-lived retriever, attaches listeners
 * that each receive this activity, loads the video at 1 ms and shows the current position. Views
 * are found through getViewById, which caches them by id, and formatDuration turns milliseconds
 * into the time labels.
 */
package com.example.videotoimages.Activity.FrameCapture;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.prefs.Preferences;
import app.base.BaseActivity;
import app.framecapture.FramePagerAdapter;
import app.framecapture.HiddenSeekBarListener;
import app.framecapture.NoOpClickListener;
import app.framecapture.PageChangeListener;
import app.framecapture.PlaybackCompletionListener;
import app.framecapture.ProgressUpdater;
import app.framecapture.SeekBarListener;
import app.framecapture.VideoPreparedListener;
import app.quickcapture.QuickCaptureFragment;
import app.quickcapture.TimeCaptureFragment;
import app.util.CommonUtils;

import com.google.android.material.tabs.TabLayout;
import com.jaygoo.widget.RangeSeekBar;
import com.videotoimages.converter.easyconverter.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.FrameCapturePlayListener;
import unnamed.FrameCaptureClickListener;

public final class FrameCapture extends BaseActivity {
    /**
     * The no-argument Handler is bound to the looper of the thread that builds the activity, which
     * is the main thread.
     */
    public Handler handler = new Handler();
    /**
     * Long-lived retriever opened on videoUri in onStart; a new one replaces the previous one on
     * each onStart, and onDestroy releases the last one.
     */
    public MediaMetadataRetriever mediaMetadataRetriever;
    /**
     * Raw map from an Integer view id to its View, created on the first getViewById call.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language code stored under "currentCode", or "en" when none is stored, goes to
        // setLocale before the layout is set.
        String lang = Preferences.getInstance(this).prefs.getString("currentCode", "en");
        setLocale(this, lang);
        setContentView(R.layout.activity_frame_capture);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        // The activity needs a "video" string extra; it is stored in the static field, so a later
        // FrameCapture overwrites it for all readers.
        videoUri=Uri.parse(getIntent().getStringExtra("video"));
        ((RangeSeekBar)getViewById(R.id.video_seek_bar_hidden)).setIndicatorText("0:00");
        // Video length in milliseconds, 0 when it can't be read
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // This retriever is used only to read the duration and is released right away, apart from
        // the one onStart keeps.
        retriever.setDataSource(this, Uri.parse(videoUri.toString()));
        String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            // release can declare a checked IOException, so the catch rethrows it unchecked and
            // onCreate needs no throws clause.
            retriever.release();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        // toLongOrNull gives null for text that is not a whole number, so both missing and
        // unparsable metadata end as 0; for example "65000" gives 65000.
        Long parsedDuration = durationText != null ? StringsKt.toLongOrNull(durationText) : null;
        videoDuration = parsedDuration != null ? parsedDuration : 0L;
        // done is set here with findViewById and not through the cache, and onStart reads it after
        // this has run.
        done=(TextView)findViewById(R.id.iv_done_id);
    }

    /**
     * Static, so it is shared by every instance and outlives this activity.
     */
    public static Uri videoUri;

    public static long videoDuration;
    public static TextView done;

    @Override
    public void onStart() {
        super.onStart();
        // The adapter keeps fragments and titles in two parallel lists, so each fragment must be
        // added together with its title at the same index.
        FramePagerAdapter adapter=new FramePagerAdapter(getSupportFragmentManager());
        QuickCaptureFragment quickCapture= new QuickCaptureFragment();
        String quickTitle=getResources().getString(R.string.quick_capture);
        adapter.fragments.add(quickCapture);
        adapter.titles.add(quickTitle);
        TimeCaptureFragment timeCapture=new TimeCaptureFragment();
        String timeTitle=getResources().getString(R.string.time_capture);
        adapter.fragments.add(timeCapture);
        adapter.titles.add(timeTitle);
        ViewPager viewPager = (ViewPager) getViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // The listeners of an earlier onStart go before this one's are added.
        viewPager.clearOnPageChangeListeners();
        ((TabLayout) getViewById(R.id.tabLayout)).setupWithViewPager((ViewPager) getViewById(R.id.viewPager));
        // onStart runs each time the activity becomes visible, so the retriever of the previous
        // onStart is released before a new one is made.
        releaseRetriever();
        mediaMetadataRetriever=new MediaMetadataRetriever();
        // One ProgressUpdater is shared by both play listeners below, which differ only in their
        // first argument.
        ProgressUpdater progressUpdater=new ProgressUpdater(this);
        ((TextView) getViewById(R.id.iv_done_id)).setOnClickListener(NoOpClickListener.INSTANCE);
        ((ImageView) getViewById(R.id.iv_btn_frame_capture_play)).setOnClickListener(new FrameCapturePlayListener(0,this,progressUpdater));
        ((VideoView) getViewById(R.id.video_view_frame_capture)).setOnCompletionListener(new PlaybackCompletionListener(this));
        ((VideoView) getViewById(R.id.video_view_frame_capture)).setOnPreparedListener(new VideoPreparedListener(this));
        ((ImageView) getViewById(R.id.iv_btn_play_pause_small)).setOnClickListener(new FrameCapturePlayListener(1,this,progressUpdater));
        ((RangeSeekBar) getViewById(R.id.video_seek_bar)).setOnRangeChangedListener(new HiddenSeekBarListener(this));
        ((RangeSeekBar) getViewById(R.id.video_seek_bar_hidden)).setOnRangeChangedListener(new SeekBarListener(this));
        ((ImageView) getViewById(R.id.iv_frame_capture_close)).setOnClickListener(new FrameCaptureClickListener(1,this));
        ((ViewPager) getViewById(R.id.viewPager)).addOnPageChangeListener(new PageChangeListener(this));
        TextView doneView = done;
        // done is null only if onCreate has not set it or onDestroy has cleared it; this check
        // then throws.
        if (doneView == null) Intrinsics.throwUninitializedPropertyAccessException("done");
        doneView.setOnClickListener(new FrameCaptureClickListener(0,this));
        VideoView videoView = (VideoView) getViewById(R.id.video_view_frame_capture);
        if (videoUri == null) Intrinsics.throwUninitializedPropertyAccessException("uri");
        videoView.setVideoURI(videoUri);
        ((VideoView) getViewById(R.id.video_view_frame_capture)).seekTo(1);
        MediaMetadataRetriever retriever=mediaMetadataRetriever;
        if(retriever==null) Intrinsics.throwUninitializedPropertyAccessException("mediaMetadataRetriever");
        if (videoUri == null) Intrinsics.throwUninitializedPropertyAccessException("uri");
        // setDataSource on the new retriever must follow its creation above; the old retriever is
        // already released.
        retriever.setDataSource(this,videoUri);
        TextView durationView=(TextView)getViewById(R.id.tv_frameCap_duration);
        // Right after the seek the position is near the start, so the label usually reads "0:00".
        int position = ((VideoView) getViewById(R.id.video_view_frame_capture)).getCurrentPosition();
        String duration = formatDuration((long) position);
        durationView.setText(duration);
        ImageView playButton = (ImageView) getViewById(R.id.iv_btn_frame_capture_play);
        playButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the retriever of the last onStart; the one from onCreate is already released.
        releaseRetriever();
        // The static done view would keep this destroyed activity alive.
        done = null;
    }

    // Releases the retriever of the last onStart, if any; a failure is rethrown unchanged.
    private void releaseRetriever() {
        // Nothing to release when onStart never ran or the retriever was never created.
        if (mediaMetadataRetriever == null) return;
        try {
            mediaMetadataRetriever.release();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the view for an id, looking it up once and then from the cache; a null lookup is
     * stored but is read back as null, so the next call searches again.
     */
    public View getViewById(int id) {
        if(viewCache==null){
            viewCache=new HashMap();
        }
        View view=(View) viewCache.get(Integer.valueOf(id));
        if(view==null){
            view=findViewById(id);
            viewCache.put(Integer.valueOf(id),view);
        }
        return view;
    }

    public final String formatDuration(long millis) {
        // Worked example for 3725000 ms: hours 1, then the remainder 125000 gives minutes 2 and
        // seconds 5, so the result is "1:2:05".
        int hours = (int) (millis / 3600000L);
        int minutes = (int) ((millis % 3600000L) / 60000L);
        int seconds = (int) (((millis % 3600000L) % 60000L) / 1000);
        StringBuilder sb = new StringBuilder();
        // The hours part is left out when it is zero, so 65000 ms gives "1:05" and 0 gives "0:00".
        if (hours > 0) {
            sb.append(hours).append(":");
        }
        sb.append(minutes).append(":");
        // Only seconds are padded to two digits; minutes are never padded.
        if (seconds < 10) {
            sb.append("0").append(seconds);
        }
        else {
            sb.append(CommonUtils.concatStringInt("", seconds));
        }
        return sb.toString();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, and the erased cast throws the original
        // object unchanged; the RuntimeException return type only lets callers write throw so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
