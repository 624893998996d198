/*
 * Editor screen whose working state sits in static fields shared with its listener classes.
 * onCreate copies ImageEditor.currentBitmap into originalBitmap, sourceBitmap and editedBitmap,
 * then shows it in the PhotoEditorView. It next builds the filter thumbnails and attaches one
 * listener per button, where each mode or index picks the action. A crop or rotate result replaces
 * both sourceBitmap and editedBitmap through cropCallback. getBinding and getPhotoEditor give
 * listeners checked access to fields that onCreate sets.
 */
package com.example.videotoimages.Activity.Editing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.binding.CropRatioBinding;
import app.databinding.ActivityEditingBinding;
import app.dialog.SavingDialog;
import app.editing.text.ColorChangeListener;
import app.editing.text.SaveClickListener;
import app.editing.text.TextToolCloseListener;
import app.editing.text.TextToolOpenListener;
import app.filter.FilterChain;
import app.filter.adapter.FilterAdapter;
import app.filter.effects.BrightnessFilter;
import app.filter.effects.ColorOverlayFilter;
import app.filter.effects.ContrastFilter;
import app.filter.effects.CurvesFilter;
import app.filter.effects.SaturationFilter;
import app.filter.effects.VignetteFilter;
import app.image.curve.CurvePoint;
import app.image.model.FilterThumbnail;
import app.image.model.ImageRegistry;
import app.prefs.Preferences;

import com.example.videotoimages.Activity.ImageEditor.ImageEditor;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.videotoimages.converter.easyconverter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BackgroundToggleListener;
import unnamed.CropRotateClickListener;
import unnamed.CropToggleListener;
import unnamed.EditingBackgroundListener;
import unnamed.EditingPanelListener;
import unnamed.FiltersToggleListener;
import unnamed.RotateToggleListener;
import unnamed.ShareClickListener;

/**
 * Edits the image ImageEditor put in currentBitmap: filters, crop, rotate, text, a background
 * frame, delete (discard), save and share. Saved images go to editedImagesDir, that is
 * getExternalFilesDir("Pictures")/<app_name>/Edited, which AllEditedImages lists. Share and
 * crop/rotate write their working file to the cache dir under "images" (FileProvider paths).
 */
public final class Editing extends BaseActivity implements FilterAdapter.FilterSelectListener {
    /** Background colour chosen on the slider (ARGB); 0 means none. */
    public static int selectedColor;
    /** The working image: crop, rotate, share and filters read and replace it. */
    public static Bitmap editedBitmap;
    /** The image as it was opened. */
    public static Bitmap originalBitmap;
    /** The image filters are applied to: the opened one, then each crop or rotate result. */
    public static Bitmap sourceBitmap;
    /** Content URI of the file crop and rotate last wrote. */
    public static Uri imageUri;
    public static LinearLayout filtersHideLayout;
    public static LinearLayout filtersShowLayout;
    public static RelativeLayout filtersIncludeLayout;

    /**
     * Set in onCreate before any listener is attached, which getBinding's check relies on.
     */
    public ActivityEditingBinding binding;
    public PhotoEditor photoEditor;
    public FirebaseAnalytics firebaseAnalytics;
    public CropCallback cropCallback;
    /**
     * Id-to-view map used by findViewCached; null until the first lookup creates it.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLocale(this, Preferences.getInstance(this).prefs.getString("currentCode", "en"));
        binding = ActivityEditingBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Reset on every open because the field is static, so a colour from an earlier session
        // does not carry over.
        selectedColor = 0;
        // All three start as the same object; filters copy sourceBitmap before drawing, so they
        // leave originalBitmap as it is.
        originalBitmap = ImageEditor.currentBitmap;
        sourceBitmap = originalBitmap;
        editedBitmap = originalBitmap;
        // ImageEditor.currentBitmap must be set before this screen opens, since makeThumbnails
        // scales sourceBitmap.
        PhotoEditorView photoEditorView = (PhotoEditorView) findViewCached(R.id.ivphotoView);
        photoEditorView.getSource().setImageBitmap(editedBitmap);
        photoEditor = new PhotoEditor.Builder(this, photoEditorView).build();
        // Scaled to the editor's width like any picture, so save and share hold the picture alone.
        photoEditorView.getSource().setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Crop-done and rotate-done deliver their result here; it becomes the shown image.
        cropCallback = new CropCallback() {
            @Override
            public void onSuccess(Bitmap cropped) {
                // Both are replaced so later filters start from the cropped or rotated image;
                // originalBitmap still holds the opened one.
                editedBitmap = cropped;
                sourceBitmap = cropped;
                ((PhotoEditorView) findViewCached(R.id.ivphotoView)).getSource().setImageBitmap(cropped);
            }

            @Override
            public void onError(Throwable e) {
                // A failed crop or rotate only prints the trace; the shown image and both bitmaps
                // stay as they were.
                e.printStackTrace();
            }
        };

        // Stored in static fields, so they point at this instance's views until another Editing is
        // created.
        filtersShowLayout = (LinearLayout) findViewCached(R.id.RlFiltersShow);
        filtersHideLayout = (LinearLayout) findViewCached(R.id.RlFiltersHide);
        filtersIncludeLayout = (RelativeLayout) findViewCached(R.id.RlFiltersInclude);
        RecyclerView filterList = (RecyclerView) findViewCached(R.id.rcv_filters);
        filterList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // makeThumbnails runs here on the main thread and applies every preset once before the
        // list appears.
        filterList.setAdapter(new FilterAdapter(this, makeThumbnails(), this));

        // Each tool: mode 0 on its Show button opens it, mode 1 on its Hide button closes it.
        filtersShowLayout.setOnClickListener(new FiltersToggleListener(0, this));
        filtersHideLayout.setOnClickListener(new FiltersToggleListener(1, this));
        findViewCached(R.id.ivCropShow).setOnClickListener(new CropToggleListener(0, this));
        findViewCached(R.id.ivCropHide).setOnClickListener(new CropToggleListener(1, this));
        findViewCached(R.id.ivRotateShow).setOnClickListener(new RotateToggleListener(0, this));
        findViewCached(R.id.ivRotateHide).setOnClickListener(new RotateToggleListener(1, this));
        findViewCached(R.id.ivTextShow).setOnClickListener(new TextToolOpenListener(this));
        findViewCached(R.id.ivTextHide).setOnClickListener(new TextToolCloseListener(this));
        binding.ivBackgroundShow.setOnClickListener(new BackgroundToggleListener(0, this));
        binding.ivBackgroundHide.setOnClickListener(new BackgroundToggleListener(1, this));
        binding.ivDeleteShow.setOnClickListener(new EditingPanelListener(0, this));
        binding.ivDeleteHide.setOnClickListener(new EditingPanelListener(1, this));

        // Crop panel: the dimmed row of each ratio selects it.
        CropRatioBinding crop = binding.rlincludedcroppingid;
        // Indexes 0 to 3 and 8 to 11 belong to the crop panel and 4 to 7 to the rotate panel;
        // CropRotateClickListener tells actions apart only by this index, so the numbers must stay
        // unique.
        crop.ll916ImgCropdim.setOnClickListener(new CropRotateClickListener(0, this));
        crop.ll169ImgCropdim.setOnClickListener(new CropRotateClickListener(1, this));
        crop.tvCrossCroping.setOnClickListener(new CropRotateClickListener(2, this));
        crop.tvTickCroping.setOnClickListener(new CropRotateClickListener(3, this));
        crop.llFitFreeCropdim.setOnClickListener(new CropRotateClickListener(8, this));
        crop.llSquare34ImgCropddim.setOnClickListener(new CropRotateClickListener(9, this));
        crop.ll11ImgCropDim.setOnClickListener(new CropRotateClickListener(10, this));
        crop.ll43ImgCropdim.setOnClickListener(new CropRotateClickListener(11, this));
        findViewCached(R.id.iv_rotate_left).setOnClickListener(new CropRotateClickListener(4, this));
        findViewCached(R.id.iv_rotate_right).setOnClickListener(new CropRotateClickListener(5, this));
        findViewCached(R.id.tv_cross_rotate).setOnClickListener(new CropRotateClickListener(6, this));
        findViewCached(R.id.tv_tick_rotate).setOnClickListener(new CropRotateClickListener(7, this));

        binding.rlincludedBackgroundid.colorSlider.setOnColorChangeListener(new ColorChangeListener(this));
        findViewCached(R.id.tv_cross_background).setOnClickListener(new EditingBackgroundListener(0, this));
        findViewCached(R.id.tv_tick_background).setOnClickListener(new EditingBackgroundListener(1, this));

        findViewCached(R.id.iv_editing_save).setOnClickListener(new SaveClickListener(this));
        // One listener class serves share with mode 0 and back with mode 1.
        findViewCached(R.id.iv_editing_share).setOnClickListener(new ShareClickListener(0, this));
        findViewCached(R.id.iv_editing_back).setOnClickListener(new ShareClickListener(1, this));
    }

    /**
     * One thumbnail per preset: each chain is applied to its own copy of a 100x100 scaled image.
     * ImageRegistry.pendingImages holds them until processed, savedImages holds the results.
     */
    public List<FilterThumbnail> makeThumbnails() {
        // Both static lists are cleared first, so a repeat call rebuilds rather than appends; the
        // returned list is savedImages itself, so a later call also changes data the adapter
        // holds.
        ImageRegistry.pendingImages.clear();
        ImageRegistry.savedImages.clear();
        // One 100x100 image, squeezed to a square whatever the picture's proportions and scaled
        // without filtering, is shared by every item until the second loop gives each item its own
        // copy.
        Bitmap thumbImage = Bitmap.createScaledBitmap(sourceBitmap, 100, 100, false);
        for (FilterChain chain : filterPresets()) {
            FilterThumbnail item = new FilterThumbnail();
            item.thumbnail = thumbImage;
            item.name = chain.name;
            item.filterChain = chain;
            ImageRegistry.pendingImages.add(item);
        }
        for (FilterThumbnail item : ImageRegistry.pendingImages) {
            // Each chain works on a mutable ARGB_8888 copy, so a chain that draws in place never
            // touches the shared image; the item keeps the bitmap the chain returns.
            item.thumbnail = item.filterChain.applyFilters(item.thumbnail.copy(Bitmap.Config.ARGB_8888, true));
            ImageRegistry.savedImages.add(item);
        }
        ImageRegistry.pendingImages.clear();
        return ImageRegistry.savedImages;
    }

    /** The filter presets, built from the app's effects; the first one leaves the image as it is. */
    public List<FilterChain> filterPresets() {
        List<FilterChain> presets = new ArrayList<>();
        presets.add(new FilterChain("Normal"));
        FilterChain bright = new FilterChain("Bright");
        bright.filters.add(new BrightnessFilter(40));
        presets.add(bright);
        FilterChain contrast = new FilterChain("Contrast");
        contrast.filters.add(new ContrastFilter(1.5f));
        presets.add(contrast);
        FilterChain vivid = new FilterChain("Vivid");
        vivid.filters.add(new SaturationFilter(1.8f));
        presets.add(vivid);
        FilterChain warm = new FilterChain("Warm");
        warm.filters.add(new ColorOverlayFilter(100, 0.2f, 0.2f, 0.1f));
        presets.add(warm);
        FilterChain fade = new FilterChain("Fade");
        // A natural spline through two points is a straight line, here from 40 at input 0 to 215
        // at input 255; the other three curve arguments are null.
        fade.filters.add(new CurvesFilter(new CurvePoint[]{new CurvePoint(0, 40), new CurvePoint(255, 215)}, null, null, null));
        presets.add(fade);
        FilterChain vignette = new FilterChain("Vignette");
        vignette.filters.add(new VignetteFilter(this, 160));
        presets.add(vignette);
        return presets;
    }

    /** Applies the chain to a copy of sourceBitmap and shows the result as the working image. */
    @Override
    public void onFilterSelected(FilterChain filter) {
        // Copying keeps sourceBitmap unchanged, so each pick replaces the previous filter instead
        // of adding to it.
        editedBitmap = filter.applyFilters(sourceBitmap.copy(Bitmap.Config.ARGB_8888, true));
        ((PhotoEditorView) findViewCached(R.id.ivphotoView)).getSource().setImageBitmap(editedBitmap);
    }

    /**
     * The first lookup of an id goes to findViewById and later ones hit the map.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A missing id is stored as null and looked up again next time, since a null entry reads
        // the same as no entry.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Throws if called before onCreate has assigned binding.
     */
    public static final ActivityEditingBinding getBinding(Editing editing) {
        ActivityEditingBinding binding = editing.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return binding;
    }

    public static final PhotoEditor getPhotoEditor(Editing editing) {
        PhotoEditor photoEditor = editing.photoEditor;
        // Same uninitialized-property check as getBinding; photoEditor is set in onCreate.
        if (photoEditor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
        }
        return photoEditor;
    }

    /** Shows the post-save dialog on a transparent window. */
    public static final void showTransparentDialog(Editing editing) {
        SavingDialog dialog = new SavingDialog(editing);
        // The window background is replaced before show, so the dialog first appears without the
        // default window background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * The bundle uses the event name as both key and value.
     */
    public void logEvent(String event) {
        Bundle bundle = new Bundle();
        bundle.putString(event, event);
        // Unlike DashboardActivity.trackEvent, this has no initialization check, so a call before
        // onCreate throws NullPointerException.
        firebaseAnalytics.logEvent(event, bundle);
    }

    /** Draws the view into a bitmap of its size, or gives null while it has no size. */
    public Bitmap captureScreenshot(View view) {
        // Before the first layout pass a view measures 0, and createBitmap rejects a zero size, so
        // null is returned instead.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view with all its children, so anything layered on the image inside this view
        // appears in the result.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes a working PNG into the cache dir's "images" folder and returns its absolute path. */
    public String saveBitmap(Bitmap bitmap) {
        File dir = new File(getCacheDir(), "images");
        // mkdirs returns false when the folder already exists, and writing goes ahead anyway.
        dir.mkdirs();
        // Named edit_ plus the current time in milliseconds, so later files get larger numbers.
        File file = new File(dir, "edit_" + System.currentTimeMillis() + ".png");
        writePng(bitmap, file);
        // The path is returned even when writing failed, since writePng only prints the error.
        return file.getAbsolutePath();
    }

    /** Saves the edited image into editedImagesDir, where AllEditedImages lists it. */
    public void saveImageToGallery(Bitmap bitmap) {
        // Named like saveBitmap but with Edited_, so name order follows save order, as
        // AllEditedImages's newest-first sort does.
        writePng(bitmap, new File(editedImagesDir(this), "Edited_" + System.currentTimeMillis() + ".png"));
    }

    /** getExternalFilesDir("Pictures")/<app_name>/Edited, made if missing. */
    public static File editedImagesDir(Context context) {
        // Called both when saving and when listing, so the folder exists before AllEditedImages
        // reads it.
        File dir = new File(new File(context.getExternalFilesDir("Pictures"), context.getString(R.string.app_name)), "Edited");
        dir.mkdirs();
        return dir;
    }

    private static void writePng(Bitmap bitmap, File file) {
        // try-with-resources closes the stream even when compress fails; the quality of 100 is
        // ignored for PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Errors are only printed; callers are not told the save failed.
            e.printStackTrace();
        }
    }
}
