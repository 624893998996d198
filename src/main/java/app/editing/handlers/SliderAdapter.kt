package app.editing.handlers

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.gallery.listeners.ImageItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.videotoimages.Application.App
import com.ortiz.touchview.TouchImageView
import com.videotoimages.converter.easyconverter.R
import java.io.File
import java.io.FileInputStream

/**
 * Pager adapter with one zoomable page per ImageItem. Taps on a page go through
 * EditorClickListener with that page's item and position.
 */
class SliderAdapter(var images: ArrayList<ImageItem>, @JvmField var listener: ItemClickListener) :
    PagerAdapter() {
    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page key returned by instantiateItem is the inflated view itself, so identity
        // comparison is enough.
        return view == `object`
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = images[position]
        val layoutInflater = App.appContext!!
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = layoutInflater.inflate(R.layout.slider_adapter, container, false)
        val imageView: TouchImageView = view.findViewById(R.id.img_slider)
        // The file is fully decoded only to read its pixel size. That size becomes the Glide
        // override, so the page loads at full resolution instead of the view's size. An
        // undecodable file yields null and reading width throws.
        val bitmap = FileInputStream(File(item.path)).use { BitmapFactory.decodeStream(it) }
        val width = bitmap.width
        val height = bitmap.height
        // Full-size bitmaps skip Glide's memory cache, but the disk cache still keeps them.
        Glide.with(App.appContext!!).load(item.path).skipMemoryCache(true)
            .apply(RequestOptions().override(width, height))
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)

        imageView.setOnClickListener(EditorClickListener(this, item, position))

        // The view must be attached here because destroyItem removes this same object.
        container.addView(view)
        return view

    }


    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View?)
    }

    interface ItemClickListener {
        fun onImageClick(imageItem: ImageItem?, position: Int)
    }


}
