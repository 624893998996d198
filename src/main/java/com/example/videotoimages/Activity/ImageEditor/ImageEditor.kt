/*
 * Shows a swipeable pager of the images passed in the intent, opening at the given position, with
 * download, share, edit and back buttons. A page listener keeps position and imagePath in step
 * with the visible page, and getImagePath exposes that path to other classes. The locale is
 * applied before the layout is inflated, and a banner ad loads only for non-premium users.
 */
package com.example.videotoimages.Activity.ImageEditor

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import app.gallery.listeners.ImageItem
import app.base.BaseActivity
import app.editing.handlers.ClickCallbackDelegate
import app.editing.handlers.EditingOpenHandler
import app.editing.handlers.SliderAdapter
import app.prefs.Preferences
import app.prefs.SafeClickListener
import com.google.android.gms.ads.AdRequest
import com.videotoimages.converter.easyconverter.R
import kotlinx.android.synthetic.main.activity_image_editor.*
import unnamed.SaveOrShareListener
import java.util.ArrayList

class ImageEditor : BaseActivity(), SliderAdapter.ItemClickListener {
    lateinit var imagePath: String
    var position: Int = 0
    lateinit var imageArray: ArrayList<ImageItem>

    companion object {
        // Held in the companion, so it belongs to the class rather than to any one ImageEditor and
        // is reachable from Java as a plain static field.
        @JvmField var currentBitmap: Bitmap? = null
        @JvmStatic fun getImagePath(editor: ImageEditor) = editor.imagePath
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Runs before setContentView so the inflated layout uses strings for the stored language
        // code, which defaults to "en".
        setLocale(
            this,
            Preferences.getInstance(this).prefs.getString(
                "currentCode",
                "en"
            )
        )
        setContentView(R.layout.activity_image_editor)
        // A light status bar gives dark icons, so they stay visible on the white status bar colour
        // set next.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        if (!Preferences.getInstance(this@ImageEditor).isPremium()) {
            // Ads Banner Code
            val adRequest = AdRequest.Builder().build();
            adView.loadAd(adRequest)
        }
        val titleView: TextView = findViewById(R.id.tv_editor_title)
        titleView.setText(intent.getStringExtra("AlbumName"))
        // Requires the AlbumName extra, because the non-null assertion throws when it is absent.
        intent.getStringExtra("AlbumName")!!
        position = intent.getIntExtra("position", 0)

        // The extra must be an ArrayList of ImageItem that position indexes into. For example,
        // position 3 needs at least four items, or get throws.
        imageArray = intent.getSerializableExtra("imagesArray") as ArrayList<ImageItem>
        // With an empty list the pager is never set up and imagePath stays unset, so reading it
        // through getImagePath throws UninitializedPropertyAccessException.
        if (imageArray.size > 0) {
            imagePath = imageArray.get(position).path.toString()
            slider_carousels.adapter = SliderAdapter(imageArray, this)
            slider_carousels.visibility = View.VISIBLE
            // The page listener is added only after this jump, so the opening page does not go
            // through onPageSelected. That is why imagePath is assigned directly above.
            slider_carousels.currentItem = position

            slider_carousels?.addOnPageChangeListener(object : OnPageChangeListener{
                override fun onPageSelected(position: Int) {

                    // Qualified with this@ImageEditor because the parameter shadows the activity's
                    // field.
                    this@ImageEditor.position = position
                    val path = imageArray[position].path
                    imagePath = path.toString()
                    Log.i("changestate3", imagePath)
                    slider_carousels.currentItem = position
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                    Log.i("changestate1", state.toString())
                }

            })
        }


        // One SaveOrShareListener class serves download (0), share (1) and back (2), told apart by
        // its first argument.
        ivDownload.setOnClickListener(SaveOrShareListener(0, this))
        ivshare.setOnClickListener(SaveOrShareListener(1, this))


        ivEdit.setOnClickListener(
            SafeClickListener(1000, ClickCallbackDelegate(EditingOpenHandler(this)), 0)
        )

        iv_btn_editor_back.setOnClickListener(SaveOrShareListener(2, this))

    }

    /**
     * Pager item clicks are only logged. Tracking the current image happens in the page listener
     * instead.
     */
    override fun onImageClick(image: ImageItem?, position: Int) {
        Log.i("viewpagerposition", position.toString())

    }

}
