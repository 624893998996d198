/*
 * Shows a strip of images read from files in a RecyclerView. Each bind decodes the item's file
 * into its RoundedImageView and wires a click to ImageClickListener. Every item is drawn at half
 * opacity except the one at adapter position 0, which is fully opaque.
 */
package app.gallery.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.videotoimages.Activity.RoundedImageView;
import com.videotoimages.converter.easyconverter.R;

import app.framecapture.Refreshable;
import app.gallery.listeners.ImageItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class ImageStripAdapter extends RecyclerView.Adapter {

  public ArrayList<ImageItem> images;
  public ImageClickListener clickListener;
  public Refreshable frameCaptureListener;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.recycler_view_item_stripe, parent, false);
    return new ImageViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((ImageViewHolder) holder)
        .bindImage(this.images.get(position), this.clickListener);
  }

  @Override
  public int getItemCount() {
    return this.images.size();
  }

  public ImageStripAdapter(ArrayList<ImageItem> images,
      ImageClickListener clickListener, Refreshable frameCaptureListener) {
    super();
    this.images = images;
    this.clickListener = clickListener;
    this.frameCaptureListener = frameCaptureListener;
  }

  public interface ImageClickListener {

    void onImageClick(ImageItem image, int position);
  }

  public static final class ImageViewHolder extends RecyclerView.ViewHolder {

    public RoundedImageView imageView;

    public final void bindImage(ImageItem image,
        ImageClickListener action) {
      // Decoding runs on the calling thread at every bind. A missing or unreadable file throws the
      // original IOException out of onBindViewHolder.
      try (FileInputStream in = new FileInputStream(new File(image.path))) {
        this.imageView.setImageBitmap(
            BitmapFactory.decodeStream(in));
      } catch (IOException e) {
        throw rethrow(e);
      }
      View view = this.itemView;
      // Alpha is reset on each bind because holders are recycled. Without this, a reused holder
      // that was once at position 0 would stay opaque.
      view.setAlpha(0.5F);
      if (this.getAdapterPosition() == 0) {
        view = this.itemView;
        view.setAlpha(1.0F);
      }

      this.itemView
          .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
              // The position is read at click time, not bind time, so it stays current after items
              // move. It can be RecyclerView.NO_POSITION if the holder is no longer bound.
              action.onImageClick(image, ImageViewHolder.this.getAdapterPosition());
            }
          });
    }

    public ImageViewHolder(View view) {
      super(view);
      this.imageView = (RoundedImageView) view
          .findViewById(R.id.iv_strip_image);
    }

    // Rethrows a checked exception unwrapped
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast throws the checked exception unchanged. The RuntimeException return
      // type only serves the throw rethrow(e) call form.
      throw (T) thrown;
    }
  }
}
