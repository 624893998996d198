package app.filter.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.videotoimages.converter.easyconverter.R

/**
 * Adapter over image file paths. The click listeners read context, and DeleteClickListener casts
 * it to Activity, so an Activity must be passed.
 */
class EditedImageAdapter(
    @JvmField var photoPaths: ArrayList<String>,
    @JvmField val context: Context
) : RecyclerView.Adapter<EditedImageAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.view_gelleryitem, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Decodes the full file on every bind. A null result leaves the thumbnail empty. The same
        // bitmap goes to the share listener, so what is shared is what is shown.
        val thumbBitmap = BitmapFactory.decodeFile(photoPaths[position])
        holder.thumbView?.setImageBitmap(thumbBitmap)
        // Listeners capture the bind-time position. They stay correct only because deletion
        // rebinds every row.
        holder.thumbView.setOnClickListener(FullShowClickListener(this, position))
        holder.shareView.setOnClickListener(ShareImageClickListener(this, thumbBitmap))
        holder.deleteView.setOnClickListener(DeleteClickListener(this, position))
    }

    override fun getItemCount(): Int {
        return photoPaths.size

    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var thumbView: ImageView
        var shareView: ImageView
        var deleteView: ImageView

        init {
            thumbView = itemView.findViewById(R.id.thumbImage)
            shareView = itemView.findViewById(R.id.iv_share_Savedimg)
            deleteView = itemView.findViewById(R.id.iv_delete_Savedimg)
        }
    }


}
