/*
 * Finds the crop-ratio panel's views in an inflated layout and keeps the ratio rows and two text
 * views for callers. bind() is the entry point. It searches for each child by resource ID in a
 * fixed order, stops at the first one it can't find and throws with that ID's resource name.
 * Otherwise it passes every view to the constructor. The root view must be a ConstraintLayout,
 * because bind() casts it before building the object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.videotoimages.converter.easyconverter.R;

/**
 * Holds the crop-ratio rows. Each ratio has a normal row and a Dim row, and free crop has
 * llfreeImgCrop plus llFitFreeCropdim.
 */
public final class CropRatioBinding {
    /**
     * Row for the 1:1 ratio; like every field here, it is non-null once bind() returns.
     */
    public final LinearLayout ll11ImgCrop;

    /**
     * Dim counterpart of ll11ImgCrop, found under R.id.ll11ImgCropDim.
     */
    public final LinearLayout ll11ImgCropDim;

    public final LinearLayout ll169ImgCrop;

    public final LinearLayout ll169ImgCropdim;

    public final LinearLayout ll43ImgCrop;

    public final LinearLayout ll43ImgCropdim;

    public final LinearLayout ll916ImgCrop;

    public final LinearLayout ll916ImgCropdim;

    /**
     * Dim row for free crop, found under R.id.llFitFreeCropdim.
     */
    public final LinearLayout llFitFreeCropdim;

    public final LinearLayout llSquare34ImgCrop;

    /**
     * The double d matches its resource ID, R.id.llSquare34ImgCropddim.
     */
    public final LinearLayout llSquare34ImgCropddim;

    public final LinearLayout llfreeImgCrop;

    /**
     * Both text views are required by bind(), like the rows.
     */
    public final TextView tvCrossCroping;

    public final TextView tvTickCroping;




    /**
     * Twelve ImageView parameters come first, then thirteen LinearLayout parameters, so a swapped
     * pair of the same type still compiles; bind() passes them in the same order as its lookups.
     */
    public CropRatioBinding(ConstraintLayout rootView, ImageView iv11,
                            ImageView iv11Dim, ImageView iv16_9,
                            ImageView iv16_9dim, ImageView iv43,
                            ImageView iv43dim,
                            ImageView iv916, ImageView iv916dim,
                            ImageView ivFreeimg,
                            ImageView ivFreeimgdim, ImageView ivSquare,
                            ImageView ivSquare34dim,
                            LinearLayout ll11ImgCrop, LinearLayout ll11ImgCropDim,
                            LinearLayout ll169Crop,
                            LinearLayout ll169DimCrop, LinearLayout ll4_3Crop,
                            LinearLayout ll4_3ImgCropdim,
                            LinearLayout ll916ImgCrop, LinearLayout ll916DimCrop,
                            LinearLayout llConformCroping, LinearLayout llFitFreeCropDim,
                            LinearLayout llSquare34ImgCrop, LinearLayout llSquare34CropDim,
                            LinearLayout llfreeImgCrop, TextView tvCrossCroping, TextView tvTickCroping) {
        // Several fields take differently named arguments. ll169ImgCrop gets ll169Crop,
        // ll43ImgCrop gets ll4_3Crop and llSquare34ImgCropddim gets llSquare34CropDim. Keep this
        // mapping in step with bind().
        this.ll11ImgCrop = ll11ImgCrop;
        this.ll11ImgCropDim = ll11ImgCropDim;
        this.ll169ImgCrop = ll169Crop;
        this.ll169ImgCropdim = ll169DimCrop;
        this.ll43ImgCrop = ll4_3Crop;
        this.ll43ImgCropdim = ll4_3ImgCropdim;
        this.ll916ImgCrop = ll916ImgCrop;
        this.ll916ImgCropdim = ll916DimCrop;
        this.llFitFreeCropdim = llFitFreeCropDim;
        this.llSquare34ImgCrop = llSquare34ImgCrop;
        this.llSquare34ImgCropddim = llSquare34CropDim;
        this.llfreeImgCrop = llfreeImgCrop;
        this.tvCrossCroping = tvCrossCroping;
        this.tvTickCroping = tvTickCroping;


    }

    /**
     * rootView must be non-null, since findViewById is called on it directly.
     */
    public static CropRatioBinding bind(View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // The labelled block lets any failed lookup jump to the error code after it with break;
        // only a full pass reaches the return inside.
        missingId: {
            // id is set before each findViewById, so after a break it still holds the ID that was
            // not found.
            id = R.id.iv_11;
            ImageView iv11 = rootView.findViewById(id);
            if (iv11 == null) {
                break missingId;
            }

            // The order of checks decides which ID is reported: if both iv_11 and iv_11Dim were
            // absent, only iv_11 would be named.
            id = R.id.iv_11Dim;
            ImageView iv11Dim = rootView.findViewById(id);
            if (iv11Dim == null) {
                break missingId;
            }

            id = R.id.iv_16_9;
            ImageView iv169 = rootView.findViewById(id);
            if (iv169 == null) {
                break missingId;
            }

            id = R.id.iv_16_9dim;
            ImageView iv169dim = rootView.findViewById(id);
            if (iv169dim == null) {
                break missingId;
            }

            id = R.id.iv_43;
            ImageView iv43 = rootView.findViewById(id);
            if (iv43 == null) {
                break missingId;
            }

            id = R.id.iv_43dim;
            ImageView iv43dim = rootView.findViewById(id);
            if (iv43dim == null) {
                break missingId;
            }

            id = R.id.iv9_16;
            ImageView iv916 = rootView.findViewById(id);
            if (iv916 == null) {
                break missingId;
            }

            id = R.id.iv9_16dim;
            ImageView iv916dim = rootView.findViewById(id);
            if (iv916dim == null) {
                break missingId;
            }

            id = R.id.iv_freeimg;
            ImageView ivFreeimg = rootView.findViewById(id);
            if (ivFreeimg == null) {
                break missingId;
            }

            id = R.id.iv_freeimgdim;
            ImageView ivFreeimgdim = rootView.findViewById(id);
            if (ivFreeimgdim == null) {
                break missingId;
            }

            id = R.id.iv_square;
            ImageView ivSquare = rootView.findViewById(id);
            if (ivSquare == null) {
                break missingId;
            }

            id = R.id.iv_square34dim;
            ImageView ivSquare34dim = rootView.findViewById(id);
            if (ivSquare34dim == null) {
                break missingId;
            }

            // Row layouts are checked only after all twelve image views have been found.
            id = R.id.ll11ImgCrop;
            LinearLayout ll11Crop = rootView.findViewById(id);
            if (ll11Crop == null) {
                break missingId;
            }

            id = R.id.ll11ImgCropDim;
            LinearLayout ll11CropDim = rootView.findViewById(id);
            if (ll11CropDim == null) {
                break missingId;
            }

            id = R.id.ll16_9ImgCrop;
            LinearLayout ll169Crop = rootView.findViewById(id);
            if (ll169Crop == null) {
                break missingId;
            }

            id = R.id.ll16_9ImgCropdim;
            LinearLayout ll169CropDim = rootView.findViewById(id);
            if (ll169CropDim == null) {
                break missingId;
            }

            id = R.id.ll4_3ImgCrop;
            LinearLayout ll4_3Crop = rootView.findViewById(id);
            if (ll4_3Crop == null) {
                break missingId;
            }

            id = R.id.ll4_3ImgCropdim;
            LinearLayout ll4_3CropDim = rootView.findViewById(id);
            if (ll4_3CropDim == null) {
                break missingId;
            }

            id = R.id.ll9_16ImgCrop;
            LinearLayout ll916Crop = rootView.findViewById(id);
            if (ll916Crop == null) {
                break missingId;
            }

            id = R.id.ll9_16ImgCropdim;
            LinearLayout ll916CropDim = rootView.findViewById(id);
            if (ll916CropDim == null) {
                break missingId;
            }

            id = R.id.llConformCroping;
            LinearLayout llConformCroping = rootView.findViewById(id);
            if (llConformCroping == null) {
                break missingId;
            }

            id = R.id.llFitFreeCropdim;
            LinearLayout llFitFreeCropdim = rootView.findViewById(id);
            if (llFitFreeCropdim == null) {
                break missingId;
            }

            id = R.id.llSquare34ImgCrop;
            LinearLayout llSquare34ImgCrop = rootView.findViewById(id);
            if (llSquare34ImgCrop == null) {
                break missingId;
            }

            // The local name differs from the resource ID, but its value goes to the
            // llSquare34CropDim parameter and so to the llSquare34ImgCropddim field.
            id = R.id.llSquare34ImgCropddim;
            LinearLayout llSquare34ImgCropDddim = rootView.findViewById(id);
            if (llSquare34ImgCropDddim == null) {
                break missingId;
            }

            id = R.id.llfreeImgCrop;
            LinearLayout llfreeImgCrop = rootView.findViewById(id);
            if (llfreeImgCrop == null) {
                break missingId;
            }

            // The two text views are checked last, so reaching the return means every required
            // child exists.
            id = R.id.tvCrossCroping;
            TextView tvCrossCroping = rootView.findViewById(id);
            if (tvCrossCroping == null) {
                break missingId;
            }

            id = R.id.tvTickCroping;
            TextView tvTickCroping = rootView.findViewById(id);
            if (tvTickCroping == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is some other view type, even though
            // all of its children were found.
            return new CropRatioBinding((ConstraintLayout) rootView, iv11, iv11Dim,
                    iv169, iv169dim, iv43, iv43dim, iv916, iv916dim,
                    ivFreeimg, ivFreeimgdim, ivSquare, ivSquare34dim,
                    ll11Crop, ll11CropDim, ll169Crop, ll169CropDim, ll4_3Crop, ll4_3CropDim,
                    ll916Crop, ll916CropDim, llConformCroping, llFitFreeCropdim, llSquare34ImgCrop,
                    llSquare34ImgCropDddim, llfreeImgCrop, tvCrossCroping, tvTickCroping);
        }
        // Reached only through a break. getResourceName gives the package-qualified name, in the
        // form package:id/iv_43dim when iv_43dim is the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the missing layout child at bind time, instead of a null field failing
        // somewhere later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
