/*
 * Kotlin one-argument function for a view tap on the dashboard: it logs a "setting_click" event
 * and then starts the Settings activity, returning Unit.
 */
package app.gallery.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.view.View;

import com.example.videotoimages.Activity.DashboardActivity;
import com.example.videotoimages.Activity.Setting.Settings;

public final class SettingsClickListener extends Lambda<Unit> implements Function1<View, Unit>
{
    public final DashboardActivity activity;

    @Override
    public Unit invoke(View view)
    {
        activity.trackEvent("setting_click");
        Intent intent = new Intent(activity, Settings.class);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    public SettingsClickListener(DashboardActivity activity)
    {
        // Arity 1 matches the single View parameter of invoke.
        super(1);
        this.activity = activity;
    }
}
