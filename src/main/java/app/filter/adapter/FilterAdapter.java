/*
 * Shows filter thumbnails in a RecyclerView, each drawn with rounded corners and labelled with its
 * name. Binding attaches a FilterItemClickListener that reports the chosen FilterChain to the
 * FilterSelectListener and sets selectedPosition. The adapter is then redrawn so only the item at
 * selectedPosition gets the selected text colour. As an int field, selectedPosition starts at 0,
 * so the first item shows as selected before any tap.
 */
package app.filter.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.videotoimages.converter.easyconverter.R;

import app.filter.FilterChain;
import app.image.model.FilterThumbnail;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class FilterAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final FilterSelectListener listener;
    public final List<FilterThumbnail> filters;
    public int selectedPosition;

    public interface FilterSelectListener {
        void onFilterSelected(FilterChain filter);
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {

        public ImageView filterImage;
        public TextView filterName;

        public FilterViewHolder(View itemView) {
            super(itemView);
            this.filterImage = (ImageView) itemView.findViewById(R.id.ivFilterImgShow);
            this.filterName = (TextView) itemView.findViewById(R.id.tvFilterName);
        }
    }

    @SuppressWarnings("unchecked")
    public FilterAdapter(Context context, List<? extends FilterThumbnail> list, FilterSelectListener listener) {
        this.context = context;
        // Keeps the caller's list itself, not a copy. The cast only narrows the element type for
        // reading.
        this.filters = (List<FilterThumbnail>) list;
        this.listener = listener;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_filter_adapter, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        // The holder object is handed to the click listener, which reads element only when the tap
        // happens.
        Ref.ObjectRef<FilterThumbnail> thumbnailItem = new Ref.ObjectRef<>();
        thumbnailItem.element = this.filters.get(position);
        Bitmap bitmap = thumbnailItem.element.thumbnail;

        // Draws the thumbnail through a clamped BitmapShader into a new bitmap of the same size
        // and config. Only a rounded rectangle with 10-pixel corner radii is painted, so the
        // corners keep the new bitmap's initial pixels.
        Bitmap roundedImage = Bitmap.createBitmap(
                bitmap.getWidth(),
                bitmap.getHeight(),
                bitmap.getConfig());
        Canvas canvas = new Canvas(roundedImage);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight()), 10.0f, 10.0f, paint);
        holder.filterImage.setImageBitmap(roundedImage);

        TextView titleView = holder.filterName;
        titleView.setText(thumbnailItem.element.name);
        holder.filterImage.setOnClickListener(new FilterItemClickListener(this, thumbnailItem, position));
        // Holders are recycled, so both branches must set a colour. Otherwise a reused holder
        // would keep the selected colour.
        if (this.selectedPosition == position) {
            holder.filterName.setTextColor(ContextCompat.getColor(this.context, R.color.selected_filter));
            return;
        }

        holder.filterName.setTextColor(ContextCompat.getColor(this.context, R.color.text));
    }

    @Override
    public int getItemCount() {
        return this.filters.size();
    }
}
