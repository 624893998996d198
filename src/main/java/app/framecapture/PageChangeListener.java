/*
 * Adjusts the FrameCapture controls when the pager selects a page. Page 0 shows the done label and
 * the main seek bar and hides the custom range bar. Page 1 hides done and shows the main bar,
 * leaving the range bar as it was. Other positions and scroll events change nothing. The static
 * FrameCapture.done must be assigned before either page is selected, or the Kotlin
 * uninitialized-property exception is thrown.
 */
package app.framecapture;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import com.example.videotoimages.Activity.FrameCapture.FrameCapture;
import com.jaygoo.widget.RangeSeekBar;
import com.videotoimages.converter.easyconverter.R;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final FrameCapture frameCapture;

    public PageChangeListener(FrameCapture frameCapture) {
        this.frameCapture = frameCapture;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position==0){
            // done is static on FrameCapture, so this reads whatever the latest assignment stored
            // there.
            TextView doneView = FrameCapture.done;
            if (doneView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("done");
                throw null;
            }
            doneView.setVisibility(View.VISIBLE);
            RangeSeekBar rangeSeekBar = (RangeSeekBar) frameCapture.getViewById(R.id.video_seek_bar);
            Intrinsics.checkNotNullExpressionValue(rangeSeekBar, "video_seek_bar");
            rangeSeekBar.setVisibility(View.VISIBLE);
            com.example.videotoimages.CustomRangeSeekBar.RangeSeekBar rangeSeekBar2 = (com.example.videotoimages.CustomRangeSeekBar.RangeSeekBar) frameCapture.getViewById(R.id.video_seek_bar_range);
            Intrinsics.checkNotNullExpressionValue(rangeSeekBar2, "video_seek_bar_range");
            // On page 0 only the single-thumb bar shows. This listener never makes the two-thumb
            // custom bar visible again.
            rangeSeekBar2.setVisibility(View.GONE);
        }
        if (position==1){
            TextView doneView = FrameCapture.done;
            if (doneView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("done");
                throw null;
            }
            // INVISIBLE keeps the label's layout space, unlike GONE, so neighbouring views do not
            // shift between pages.
            doneView.setVisibility(View.INVISIBLE);
            RangeSeekBar rangeSeekBar2 = (RangeSeekBar) frameCapture.getViewById(R.id.video_seek_bar);
            Intrinsics.checkNotNullExpressionValue(rangeSeekBar2, "video_seek_bar");
            rangeSeekBar2.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
