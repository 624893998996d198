/*
 * Shows a list of AlbumInfo entries as RecyclerView rows, each with a name, a date, an image count
 * and a cover thumbnail. The row at selectedPosition gets a highlight color and a visible icon.
 * onCreateViewHolder inflates a row and caches its child views in an AlbumViewHolder, and
 * onBindViewHolder fills that holder and attaches an AlbumClickListener. That listener reports the
 * choice through AlbumSelectListener and then moves selectedPosition, so the adapter's public
 * fields are state the two classes share.
 */
package app.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.listeners.AlbumInfo;
import app.gallery.listeners.ImageItem;

import com.example.videotoimages.Activity.RoundedImageView;
import com.videotoimages.converter.easyconverter.R;

import java.util.ArrayList;
import java.util.Objects;

public final class AlbumAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<AlbumInfo> albums;
    /**
     * Set by AlbumClickListener to the selection that the latest click replaced.
     */
    public int previousPosition;
    /**
     * An int field starts at 0, so the first album is drawn as selected until a click changes it.
     */
    public int selectedPosition;
    public AlbumSelectListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        AlbumViewHolder vh = (AlbumViewHolder) holder;
        vh.name.setText(this.albums.get(position).name);

        // Both branches set the text color and the icon visibility, because a recycled holder
        // keeps whatever the last row bound to it left there.
        if(position == this.selectedPosition){
            vh.name.setTextColor(ContextCompat.getColor(this.context, R.color.tab_selected_color));
            vh.selectedIcon.setVisibility(View.VISIBLE);
        }else{
            vh.name.setTextColor(ContextCompat.getColor(this.context, R.color.black));
            vh.selectedIcon.setVisibility(View.INVISIBLE);
        }

        vh.dateStamp.setText(this.albums.get(position).date);
        ArrayList<ImageItem> images = this.albums.get(position).images;
        // A null image list throws NullPointerException here instead of showing a count.
        Objects.requireNonNull(images);
        vh.imageCount.setText(String.valueOf(images.size()));

        String coverPath = this.albums.get(position).coverPath;
        Objects.requireNonNull(coverPath);
        // A missing or undecodable cover file gives a null bitmap, which leaves the thumbnail empty.
        vh.thumbnail.setImageBitmap(BitmapFactory.decodeFile(coverPath));
        // The listener keeps the position given at this bind, so the row reports that index until
        // it is bound again.
        vh.itemView.setOnClickListener(new AlbumClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.albums.size();
    }

    /**
     * The list is stored, not copied, so any later change the caller makes shows up in the next
     * bind and in the item count.
     */
    public AlbumAdapter(Context context, ArrayList<AlbumInfo> albumList, AlbumSelectListener action) {
        this.context = context;
        this.albums = albumList;
        this.listener = action;
    }

    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView selectedIcon;
        public TextView dateStamp;
        public TextView imageCount;
        public RoundedImageView thumbnail;

        public AlbumViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.tv_rcv_dashboard_album_name);
            this.selectedIcon = view.findViewById(R.id.iv_select);
            this.dateStamp = view.findViewById(R.id.tv_rcv_dashboard_album_date);
            this.imageCount = view.findViewById(R.id.tv_rcv_dashboard_album_img_count);
            this.thumbnail = view.findViewById(R.id.iv_rcv_dashboard_thumbnail);
        }
    }

    public interface AlbumSelectListener {
        void onAlbumSelected(AlbumInfo albumInfo, int position, String name);
    }
}
