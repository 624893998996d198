/*
 * Checks the launcher splash. Right after setup the logo has an animation that has started. Once
 * the main looper has advanced two seconds of fake time, the splash is finishing and has started
 * the dashboard. The other tests use the same two seconds to get past the splash.
 */
package com.example.videotoimages.Activity.Splash

import android.os.Looper
import android.widget.ImageView
import com.example.videotoimages.Activity.DashboardActivity
import com.videotoimages.converter.easyconverter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    @Test
    fun splashSpinsTheLogoThenOpensTheDashboard() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        val logo = splash.findViewById<ImageView>(R.id.iv_round_img)
        assertNotNull(logo.animation)
        assertTrue(logo.animation.hasStarted())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(splash.isFinishing)
        assertEquals(DashboardActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
