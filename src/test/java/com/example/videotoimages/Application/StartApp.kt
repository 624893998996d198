/*
 * Prints a text outline of two screens: the splash, then the activity the splash starts after two
 * seconds of looper time, built from that same intent. print walks the decor view depth first and
 * writes one line per visible button, text view with text, image view with an id, or clickable
 * view with an id. Other views print nothing, but their children are still visited.
 */
package com.example.videotoimages.Application

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.example.videotoimages.Activity.Splash.SplashScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The README's start command: runs the launcher in Robolectric, lets the splash pass, prints the screen. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        show(splash)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next: Intent = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(next.component!!.className) as Class<Activity>
        show(Robolectric.buildActivity(screen, next).setup().get())
    }

    private fun show(activity: Activity) {
        println("== screen: ${activity.javaClass.name}")
        print(activity.window.decorView, "  ")
    }

    private fun print(view: View, indent: String) {
        // Returning here also skips every child of an invisible view.
        if (view.visibility != View.VISIBLE) return
        val name = view.javaClass.simpleName
        // getResourceEntryName throws Resources.NotFoundException for an id with no resource
        // entry, such as a generated one, so such views get an empty id.
        val id = if (view.id == View.NO_ID) "" else runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        // Button extends TextView, so the Button branch must come first or buttons would print as
        // plain text.
        when {
            view is Button -> println("$indent[button$id] ${view.text}")
            view is TextView && view.text.isNotEmpty() -> println("$indent$name$id: ${view.text}")
            view is ImageView && id.isNotEmpty() -> println("$indent[image$id]")
            view.isClickable && id.isNotEmpty() -> println("$indent[clickable $name$id]")
        }
        // The indent is passed on unchanged, so nesting does not show in the output.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
    }
}
