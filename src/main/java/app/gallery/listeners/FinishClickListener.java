/*
 * Click listener that finishes the dashboard activity it holds.
 */
package app.gallery.listeners;

import android.view.View;

import com.example.videotoimages.Activity.DashboardActivity;

public final class FinishClickListener implements View.OnClickListener
{
    public final DashboardActivity activity;

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    public FinishClickListener(DashboardActivity activity)
    {
        this.activity = activity;
    }
}
