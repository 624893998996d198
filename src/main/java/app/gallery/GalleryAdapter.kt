/*
 * Binds a list of ImageItem entries to grid cells. Each path is loaded as a 300x300 Glide
 * thumbnail, and GIFs get an overlay icon. Every bind attaches fresh long-click, click and
 * check-change listeners that carry the adapter, the item and its position, so the selection logic
 * lives in those listener classes. The selectionMode flag decides whether a cell shows a checkbox
 * mirroring isChecked. Outside selection mode, binding clears isChecked, so leaving the mode
 * resets selections as cells rebind.
 */
package app.gallery

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.gallery.listeners.ImageItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.videotoimages.Application.App
import com.videotoimages.converter.easyconverter.R
import java.util.ArrayList

class GalleryAdapter(
    var imageArrayList: ArrayList<ImageItem>,
    @JvmField var actionListener: ItemActionListener
) : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {
    /**
     * Changing this flag does not rebind anything by itself. Visible cells only switch checkbox
     * visibility once the adapter is notified.
     */
    var selectionMode = false
    private val logTag : String = "NewGalleryAdapter"

    class ViewHolder (view: View): RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.img_rcv_gallery)
        val gifIcon : ImageView = itemView.findViewById(R.id.gif_icon)
    }

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryAdapter.ViewHolder {
        // create a new view
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_view_item_gallery, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val img = imageArrayList[position]

        // Visibility is set in both branches because holders are recycled. Without that, a GIF
        // icon would stay on a reused cell that now holds a non-GIF item.
        if(img.isGif) {
            holder.gifIcon.visibility = View.VISIBLE
        } else {
            holder.gifIcon.visibility = View.GONE

        }

        var imgPath = img.path

        var extension: String = "";

        // The extension: the text after the last "." (the whole path when it has none). A null
        // path throws.
        extension = imgPath!!.substring(imgPath.lastIndexOf(".") + 1)
        Log.d(logTag, "onBindViewHolder: ${extension}")

        // The memory cache is skipped while the disk cache keeps both source and resized data, so
        // thumbnails come back from disk instead of RAM.
        Glide.with(App.appContext!!)
            .load(imgPath)
            .apply(
                RequestOptions().override(300, 300)
            )
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.imageView)


        holder.itemView.setOnLongClickListener(ItemLongClickListener(this, img, position))
        holder.itemView.setOnClickListener(ItemClickListener(this, img, position))

        if (selectionMode) {
            // The previous item's listener must not hear this holder's new checked state.
            holder.itemView.findViewById<CheckBox>(R.id.check_box_rcv_gallery).setOnCheckedChangeListener(null)
            holder.itemView.findViewById<CheckBox>(R.id.check_box_rcv_gallery).isChecked =
                img.isChecked
            holder.itemView.findViewById<CheckBox>(R.id.check_box_rcv_gallery).visibility =
                View.VISIBLE
        } else {
            // Only items that are actually bound get reset here. Items whose cells are never
            // rebound keep their old isChecked value.
            imageArrayList[position].isChecked = false
            holder.itemView.findViewById<CheckBox>(R.id.check_box_rcv_gallery).visibility =
                View.GONE
        }

        // This listener is attached after isChecked has been set above, so restoring the checked
        // state during binding does not fire it.
        holder.itemView.findViewById<CheckBox>(R.id.check_box_rcv_gallery)
            .setOnCheckedChangeListener(ItemCheckChangeListener(this, img, position))
    }

    override fun getItemCount(): Int {
        return imageArrayList.size
    }

}
