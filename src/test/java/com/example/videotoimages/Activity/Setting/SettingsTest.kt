/*
 * Robolectric tests of the Settings screen. Each test opens it the way the dashboard does, clicks
 * a row, works the dialog that row shows, and checks the stored preferences, labels, toasts and
 * started intents. fresh resets the Preferences instance and the BillingManager's client and
 * initialized flag, because these are held on the classes rather than on an activity. click and
 * dialogClick run the main looper after each click so posted work has finished before the
 * assertions. restoreLocale puts back the default locale that the language test changes.
 */
package com.example.videotoimages.Activity.Setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingManager
import app.prefs.Preferences
import com.example.videotoimages.Activity.DashboardActivity
import com.example.videotoimages.Activity.Splash.SplashScreen
import com.videotoimages.converter.easyconverter.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = Preferences.getInstance(app).prefs
    private val store = "https://play.google.com/store/apps/details?id=com.videotoimages.converter.easyconverter"
    /**
     * JUnit makes a new test object for each test, so this holds the locale as it was before that
     * test ran.
     */
    private val locale = Locale.getDefault()

    @Before
    fun fresh() {
        Preferences.instance = null
        BillingManager.billingClient = null
        BillingManager.initialized = false
    }

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /** Opens Settings the way the dashboard's settings button does. */
    private fun open(): Settings =
        Robolectric.buildActivity(Settings::class.java, Intent(app, Settings::class.java)).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(settings: Settings, id: Int) {
        settings.findViewById<View>(id).performClick(); idle()
    }

    private fun dialogClick(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick(); idle()
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun showsStoredLanguageAndQualityAndTheProRowToUnpaidUsers() {
        // Key "english" holds the language name shown and "quality" holds a number that maps 0 to
        // Regular, 1 to Low and 2 to High, as imageQualityStoresTheChoiceAndTheLabelFollows
        // checks.
        prefs.edit().putString("english", "Arabic").putInt("quality", 2).apply()
        val settings = open()
        assertEquals("Arabic", text(settings, R.id.tv_language))
        assertEquals("High", text(settings, R.id.tv_quality))
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.llpremium).visibility)
    }

    @Test
    fun premiumUsersDoNotSeeTheProRow() {
        prefs.edit().putBoolean("PREMIUM", true).apply()
        assertEquals(View.GONE, open().findViewById<View>(R.id.llpremium).visibility)
    }

    @Test
    fun choosingALanguageStoresItAndRestartsTheAppInThatLanguage() {
        val settings = open()
        click(settings, R.id.llLanguage)
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerViewLanguage)
        // The row at position 14 may not be laid out yet. Scrolling and idling make
        // findViewHolderForAdapterPosition return a holder instead of null.
        list.scrollToPosition(14); idle()
        list.findViewHolderForAdapterPosition(14)!!.itemView.performClick() // French
        dialogClick(R.id.btnOk)
        assertEquals("fr", prefs.getString("currentCode", null))
        assertEquals("French", prefs.getString("english", null))
        assertEquals("French", text(settings, R.id.tv_language))
        // The language choice changes the default Locale of the JVM, which is why restoreLocale
        // runs after each test.
        assertEquals("fr", Locale.getDefault().language)
        val restart = shadowOf(settings).nextStartedActivity
        assertEquals(SplashScreen::class.java.name, restart.component!!.className)
        // Only these two flag bits are compared, so other flags on the restart intent do not
        // matter. Together they make the splash start a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        val splash = Robolectric.buildActivity(SplashScreen::class.java, restart).setup().get()
        // Two seconds of looper time lets the splash finish its wait and start the dashboard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // French text on the dashboard shows the chosen locale survived the restart.
        assertEquals("Choisir une vidéo", text(dashboard, R.id.tv_select_video))
        assertEquals("Tous les albums", text(dashboard, R.id.tv_all_albums))
    }

    @Test
    fun okWithNoLanguageChosenOnlyCloses() {
        val settings = open()
        click(settings, R.id.llLanguage)
        dialogClick(R.id.btnOk)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Pressing OK with no row tapped stores no code and starts nothing.
        assertNull(prefs.getString("currentCode", null))
        assertNull(shadowOf(settings).nextStartedActivity)
    }

    @Test
    fun imageQualityStoresTheChoiceAndTheLabelFollows() {
        val settings = open()
        // Low, High and then Regular, so every pass changes both the stored value and the label.
        // The last pass checks that 0 can be stored back.
        for ((button, quality, label) in listOf(Triple(R.id.rb_low, 1, "Low"), Triple(R.id.rb_high, 2, "High"), Triple(R.id.rb_regular, 0, "Regular"))) {
            // The dialog closes on each choice, so it is opened again on every pass.
            click(settings, R.id.llImgQuality)
            dialogClick(button)
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            // The default -1 makes a quality that was never stored fail rather than match 0.
            assertEquals(quality, prefs.getInt("quality", -1))
            assertEquals(label, text(settings, R.id.tv_quality))
        }
    }

    @Test
    fun cancelKeepsTheImageQuality() {
        prefs.edit().putInt("quality", 1).apply()
        val settings = open()
        click(settings, R.id.llImgQuality)
        dialogClick(R.id.tv_cancel_img_quality)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, prefs.getInt("quality", -1))
        assertEquals("Low", text(settings, R.id.tv_quality))
    }

    private fun rate(stars: Float): Settings {
        val settings = open()
        click(settings, R.id.llRateUs)
        // Sets the rating directly on the RatingBar, then presses rate now.
        ShadowDialog.getLatestDialog().findViewById<RatingBar>(R.id.ratingbar_id).rating = stars
        dialogClick(R.id.ll_rateus_now)
        return settings
    }

    @Test
    fun rateAboveThreeStarsOpensTheStorePage() {
        // This local store holds the started intent and hides the field; the URL is read back
        // through this.store. A rating of 3.5 must open the store page.
        val store = shadowOf(rate(3.5f)).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(this.store, store.dataString)
    }

    @Test
    fun rateOfThreeStarsOrFewerOnlyThanks() {
        // A rating of exactly 3 starts nothing and only shows a toast, so the store page needs
        // more than 3 stars.
        assertNull(shadowOf(rate(3f)).nextStartedActivity)
        assertEquals("Thank You", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareAppSendsTheStoreLinkAsPlainText() {
        val settings = open()
        click(settings, R.id.llShareApp)
        val share = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("Check out the App at: $store", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun feedbackOpensAMailChooser() {
        val settings = open()
        click(settings, R.id.llFeedback)
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
    }

    @Test
    fun privacyOpensThePolicyPage() {
        val settings = open()
        click(settings, R.id.llPrivacyPolicy)
        val page = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://docs.example/privacy-policy", page.dataString)
    }

    @Test
    fun backFinishes() {
        val settings = open()
        click(settings, R.id.iv_btn_settings_back)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun buyStartsThePurchaseThroughTheStandInAndTheUserStaysUnpaid() {
        val settings = open()
        click(settings, R.id.llpremium)
        dialogClick(R.id.ll_premium_Verion_buy)
        // The details query runs in the background; its answer and the purchase flow's come back on
        // the main thread.
        val deadline = System.currentTimeMillis() + 5000
        // 3 is the response code of BILLING_UNAVAILABLE in BillingResponse. The loop waits until
        // the purchase result carrying that code has been logged, and gives up after 5 seconds.
        while (ShadowLog.getLogsForTag("BillingTag").none { it.msg.startsWith("onPurchasesUpdated: 3") }) {
            assertTrue("no purchase result", System.currentTimeMillis() < deadline)
            // Sleeping gives the background thread time to run, and idle then runs whatever that
            // thread posted to the main looper.
            Thread.sleep(10); idle()
        }
        assertFalse(Preferences.getInstance(app).isPremium())
        // A newly opened Settings must still show the pro row, so nothing stored the user as
        // premium.
        assertEquals(View.VISIBLE, open().findViewById<View>(R.id.llpremium).visibility)
    }

    @Test
    fun notNowClosesTheProDialog() {
        val settings = open()
        click(settings, R.id.llpremium)
        dialogClick(R.id.notnow)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
