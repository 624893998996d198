/*
 * Handles taps in the image editor's crop and rotate panels. One class covers twelve actions, and
 * the int given at construction picks the branch that onClick runs. Six branches set a crop mode
 * on the CropImageView. They then redraw six option pairs so that only the chosen option's plain
 * layout shows and every other option shows its dim layout. Two branches turn the image a quarter
 * turn either way, and two close a panel and bring back the PhotoEditorView. The last two save
 * Editing.editedBitmap, publish it as a content Uri in the static Editing.imageUri, crop that Uri
 * into the activity's cropCallback, and then close their panel.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.example.videotoimages.Activity.Editing.Editing;
import com.isseiaoki.simplecropview.CropImageView;
import com.videotoimages.converter.easyconverter.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only the action code differs between instances, so each view can get its own listener built with
 * a code from 0 to 11. Any other code reaches the default branch and fails when the view is
 * clicked, not when the listener is built.
 */
public final class CropRotateClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch. It is final, so a listener always runs the same branch on every
     * click.
     */
    public final int action;
    /**
     * Held as Object and cast to Editing inside each case branch, so a value of any other type
     * fails with a ClassCastException on the first click rather than at construction.
     */
    public final Object editing;
    /**
     * Stores both values with no checks: neither the action range nor the type or nullness of
     * editing is checked here.
     */
    public CropRotateClickListener(int action, Object editing) { this.action = action;this.editing = editing; }
    /**
     * Runs exactly one branch, and no case falls through, because every case ends in return and
     * the default throws. The clicked view argument is never read, so the result is the same
     * whichever view carries this listener.
     */
    @Override
    public final void onClick(View view) {
        // The codes are not grouped by feature: ratio choices sit at 0, 1 and 8 to 11, with the
        // close, apply and rotate actions between them. A new action needs a code outside 0 to 11.
        switch (this.action) {
            // Every ratio branch follows the same order: set the crop mode first, then write all
            // twelve option layouts. Because all twelve are written, the panel's look depends only
            // on the last ratio tapped, never on earlier clicks.
            case 0: {
            //--------------------------Croping Code----------------------------------------
            //--------------------------Croping Button 9:16----------------------------------------
            ((com.isseiaoki.simplecropview.CropImageView) (((com.example.videotoimages.Activity.Editing.Editing) editing)).findViewCached(R.id.ivCropImgView)).setCropMode(com.isseiaoki.simplecropview.CropImageView.CropMode.RATIO_9_16);

            // The chosen option's plain layout becomes visible. Across the six ratio branches,
            // exactly one of the six plain layouts ends up visible and the other five hidden.
            LinearLayout ll916ImgCrop = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll916ImgCrop;
            // Intrinsics.checkNotNullExpressionValue throws a NullPointerException carrying the
            // given text if the binding field is null. A view missing from the included layout
            // therefore fails here, before setVisibility is reached.
            Intrinsics.checkNotNullExpressionValue(ll916ImgCrop, "binding.rlincludedcroppingid.ll916ImgCrop");
            ll916ImgCrop.setVisibility(View.VISIBLE);

            // The chosen option's dim counterpart goes INVISIBLE, not GONE, so it keeps its space
            // in its parent while the pair swaps.
            LinearLayout ll916ImgCropdim = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll916ImgCropdim;
            Intrinsics.checkNotNullExpressionValue(ll916ImgCropdim, "binding.rlincludedcroppingid.ll916ImgCropdim");
            ll916ImgCropdim.setVisibility(View.INVISIBLE);

            // The five other plain layouts are hidden. Skipping one would leave a stale highlight:
            // after a 16:9 tap and then a 9:16 tap, both plain layouts would stay visible.
            LinearLayout llfreeImgCrop = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llfreeImgCrop;
            Intrinsics.checkNotNullExpressionValue(llfreeImgCrop, "binding.rlincludedcroppingid.llfreeImgCrop");
            llfreeImgCrop.setVisibility(View.INVISIBLE);

            LinearLayout llSquare34ImgCrop = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llSquare34ImgCrop;
            Intrinsics.checkNotNullExpressionValue(llSquare34ImgCrop, "binding.rlincludedcroppingid.llSquare34ImgCrop");
            llSquare34ImgCrop.setVisibility(View.INVISIBLE);

            LinearLayout ll11ImgCrop = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll11ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll11ImgCrop, "binding.rlincludedcroppingid.ll11ImgCrop");
            ll11ImgCrop.setVisibility(View.INVISIBLE);

            LinearLayout ll43ImgCrop = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll43ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll43ImgCrop, "binding.rlincludedcroppingid.ll43ImgCrop");
            ll43ImgCrop.setVisibility(View.INVISIBLE);

            LinearLayout ll169ImgCrop = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll169ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll169ImgCrop, "binding.rlincludedcroppingid.ll169ImgCrop");
            ll169ImgCrop.setVisibility(View.INVISIBLE);


            // The five other dim layouts are shown, so each unchosen option displays only its dim
            // form, while the chosen option's own dim layout stays hidden.
            LinearLayout llFitFreeCropdim = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llFitFreeCropdim;
            Intrinsics.checkNotNullExpressionValue(llFitFreeCropdim, "binding.rlincludedcroppingid.llFitFreeCropdim");
            llFitFreeCropdim.setVisibility(View.VISIBLE);

            LinearLayout llSquare34ImgCropddim = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llSquare34ImgCropddim;
            Intrinsics.checkNotNullExpressionValue(llSquare34ImgCropddim, "binding.rlincludedcroppingid.llSquare34ImgCropddim");
            llSquare34ImgCropddim.setVisibility(View.VISIBLE);

            LinearLayout ll11ImgCropDim = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll11ImgCropDim;
            Intrinsics.checkNotNullExpressionValue(ll11ImgCropDim, "binding.rlincludedcroppingid.ll11ImgCropDim");
            ll11ImgCropDim.setVisibility(View.VISIBLE);

            LinearLayout ll43ImgCropdim = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll43ImgCropdim;
            Intrinsics.checkNotNullExpressionValue(ll43ImgCropdim, "binding.rlincludedcroppingid.ll43ImgCropdim");
            ll43ImgCropdim.setVisibility(View.VISIBLE);

            LinearLayout ll169ImgCropdim = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll169ImgCropdim;
            Intrinsics.checkNotNullExpressionValue(ll169ImgCropdim, "binding.rlincludedcroppingid.ll169ImgCropdim");
            ll169ImgCropdim.setVisibility(View.VISIBLE);

            // Returns without saving or cropping anything and without touching Editing's static
            // fields. A ratio change only alters the frame that crop uses when an apply branch
            // runs later.
            return;
        }
        // Same shape as the 9:16 branch with RATIO_16_9. Only the pair that is flipped differs:
        // ll169ImgCrop on and ll169ImgCropdim off.
        case 1: {
            //--------------------------Croping Button 16:9----------------------------------------
            ((com.isseiaoki.simplecropview.CropImageView) (((com.example.videotoimages.Activity.Editing.Editing) editing)).findViewCached(R.id.ivCropImgView)).setCropMode(com.isseiaoki.simplecropview.CropImageView.CropMode.RATIO_16_9);

            // Worked trace: after a 9:16 tap, ll916ImgCrop is VISIBLE. Tapping 16:9 shows
            // ll169ImgCrop here and hides ll916ImgCrop further down, leaving exactly one plain
            // layout visible.
            LinearLayout ll169ImgCrop = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll169ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll169ImgCrop, "binding.rlincludedcroppingid.ll169ImgCrop");
            ll169ImgCrop.setVisibility(View.VISIBLE);

            LinearLayout ll169ImgCropdim = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll169ImgCropdim;
            Intrinsics.checkNotNullExpressionValue(ll169ImgCropdim, "binding.rlincludedcroppingid.ll169ImgCropdim");
            ll169ImgCropdim.setVisibility(View.INVISIBLE);

            LinearLayout llfreeImgCrop = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llfreeImgCrop;
            Intrinsics.checkNotNullExpressionValue(llfreeImgCrop, "binding.rlincludedcroppingid.llfreeImgCrop");
            llfreeImgCrop.setVisibility(View.INVISIBLE);

            LinearLayout llSquare34ImgCrop = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llSquare34ImgCrop;
            Intrinsics.checkNotNullExpressionValue(llSquare34ImgCrop, "binding.rlincludedcroppingid.llSquare34ImgCrop");
            llSquare34ImgCrop.setVisibility(View.INVISIBLE);

            LinearLayout ll11ImgCrop = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll11ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll11ImgCrop, "binding.rlincludedcroppingid.ll11ImgCrop");
            ll11ImgCrop.setVisibility(View.INVISIBLE);

            LinearLayout ll43ImgCrop = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll43ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll43ImgCrop, "binding.rlincludedcroppingid.ll43ImgCrop");
            ll43ImgCrop.setVisibility(View.INVISIBLE);

            // This is the write that clears the 9:16 highlight left behind by the 9:16 branch.
            LinearLayout ll916ImgCrop = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll916ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll916ImgCrop, "binding.rlincludedcroppingid.ll916ImgCrop");
            ll916ImgCrop.setVisibility(View.INVISIBLE);


            // The dim layouts of the five unchosen options, including 9:16, are made visible
            // again.
            LinearLayout llFitFreeCropdim = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llFitFreeCropdim;
            Intrinsics.checkNotNullExpressionValue(llFitFreeCropdim, "binding.rlincludedcroppingid.llFitFreeCropdim");
            llFitFreeCropdim.setVisibility(View.VISIBLE);

            LinearLayout llSquare34ImgCropddim = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llSquare34ImgCropddim;
            Intrinsics.checkNotNullExpressionValue(llSquare34ImgCropddim, "binding.rlincludedcroppingid.llSquare34ImgCropddim");
            llSquare34ImgCropddim.setVisibility(View.VISIBLE);

            LinearLayout ll11ImgCropDim = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll11ImgCropDim;
            Intrinsics.checkNotNullExpressionValue(ll11ImgCropDim, "binding.rlincludedcroppingid.ll11ImgCropDim");
            ll11ImgCropDim.setVisibility(View.VISIBLE);

            LinearLayout ll43ImgCropdim = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll43ImgCropdim;
            Intrinsics.checkNotNullExpressionValue(ll43ImgCropdim, "binding.rlincludedcroppingid.ll43ImgCropdim");
            ll43ImgCropdim.setVisibility(View.VISIBLE);

            LinearLayout ll916ImgCropdim = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll916ImgCropdim;
            Intrinsics.checkNotNullExpressionValue(ll916ImgCropdim, "binding.rlincludedcroppingid.ll916ImgCropdim");
            ll916ImgCropdim.setVisibility(View.VISIBLE);

            return;
        }
        // Leaves the crop panel without applying anything. Editing.imageUri, Editing.editedBitmap
        // and the crop view's mode are left as they are, and only visibility changes.
        case 2:
            // Close the crop panel and show the photo editor again
            RelativeLayout rlCroppingInclude = (RelativeLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.rlCroppingInclude);
            // GONE takes the panel out of layout, unlike the INVISIBLE used for the option
            // layouts, so its space is freed.
            Intrinsics.checkNotNullExpressionValue(rlCroppingInclude, "rlCroppingInclude");
            rlCroppingInclude.setVisibility(View.GONE);

            // ivCropShow and ivCropHide act as a toggle pair: the show control becomes visible and
            // the hide control invisible.
            LinearLayout ivCropShow = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivCropShow);
            Intrinsics.checkNotNullExpressionValue(ivCropShow, "ivCropShow");
            ivCropShow.setVisibility(View.VISIBLE);

            // INVISIBLE keeps the hide control's place in its parent, so the show control does not
            // shift when the two swap.
            LinearLayout ivCropHide = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivCropHide);
            Intrinsics.checkNotNullExpressionValue(ivCropHide, "ivCropHide");
            ivCropHide.setVisibility(View.INVISIBLE);

            // The PhotoEditorView and the CropImageView are set opposite each other: one becomes
            // visible as the other is hidden, so only the photo editor is shown after this branch.
            PhotoEditorView ivphotoView = (PhotoEditorView) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivphotoView);
            Intrinsics.checkNotNullExpressionValue(ivphotoView, "ivphotoView");
            ivphotoView.setVisibility(View.VISIBLE);

            // The crop view is hidden with INVISIBLE, and nothing here resets its crop mode or
            // rotation, so both are still set the next time it is shown.
            CropImageView ivCropImgView = (CropImageView) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivCropImgView);
            Intrinsics.checkNotNullExpressionValue(ivCropImgView, "ivCropImgView");
            ivCropImgView.setVisibility(View.INVISIBLE);

            // Ends the close branch with the panel hidden and the photo editor showing.
            return;
        // Applies the crop in three steps whose order matters. First the bitmap is saved to a
        // file, then the file becomes a content Uri stored in Editing.imageUri, and only then is
        // that Uri cropped. The crop takes the Uri of the saved file, so it must come after the
        // save.
        case 3:
            //--------------------------------Done button Crop------------------


            String path = Editing.editedBitmap != null ? ((com.example.videotoimages.Activity.Editing.Editing) editing).saveBitmap(Editing.editedBitmap) : null;

            // The authority string must match a FileProvider declared for this app, or
            // getUriForFile fails instead of returning a Uri.
            Uri uriFile = FileProvider.getUriForFile(((com.example.videotoimages.Activity.Editing.Editing) editing), "com.videotoimages.converter.easyconverter.fileprovider", new File(path));
            // Throws a NullPointerException with this text only if getUriForFile returned null;
            // otherwise it has no effect.
            Intrinsics.checkNotNullExpressionValue(uriFile, "FileProvider.getUriForFi…rovider\", File(filePath))");
            // Editing.imageUri is static, so the value outlives this listener and can be read by
            // the activity. The rotate apply branch writes the same field.
            Editing.imageUri = uriFile;

            {
                // Crop the saved bitmap with the crop view's frame
                CropImageView cropImageView = (CropImageView) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivCropImgView);
                // Read back from the static field rather than using uriFile directly. Nothing on
                // this thread writes the field in between, so both hold the same Uri.
                Uri it = Editing.imageUri;
                // The Intrinsics call always throws UninitializedPropertyAccessException naming
                // uri, and the throw null after it only satisfies Java's flow analysis. After the
                // checked assignment above, this branch is not taken on this path.
                if (it == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uri");
                    throw null;
                }
                // The callback is read from the held Editing at click time, so replacing
                // cropCallback there changes where later crops report.
                com.isseiaoki.simplecropview.callback.CropCallback callback = ((com.example.videotoimages.Activity.Editing.Editing) editing).cropCallback;
                // The crop view crops the file just written with its current frame. What it
                // gives therefore comes from Editing.editedBitmap, not Editing.originalBitmap. The
                // activity's cropCallback receives the result.
                cropImageView.crop(it).execute(callback);
            }

            // The panel closes as soon as execute returns, and nothing here waits for
            // cropCallback. Work that needs the cropped result belongs in that callback, not after
            // this point.
            RelativeLayout RlCroppingInclude = (RelativeLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.rlCroppingInclude);
            Intrinsics.checkNotNullExpressionValue(RlCroppingInclude, "rlCroppingInclude");
            RlCroppingInclude.setVisibility(View.GONE);

            // Same show/hide toggle as in the close branch, so applying and cancelling leave the
            // controls in the same state.
            LinearLayout IvCropShow = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivCropShow);
            Intrinsics.checkNotNullExpressionValue(IvCropShow, "ivCropShow");
            IvCropShow.setVisibility(View.VISIBLE);

            LinearLayout IvCropHide = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivCropHide);
            Intrinsics.checkNotNullExpressionValue(IvCropHide, "ivCropHide");
            IvCropHide.setVisibility(View.INVISIBLE);

            // The photo editor is shown again while the crop result may still be on its way to
            // cropCallback.
            PhotoEditorView IvphotoView = (PhotoEditorView) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivphotoView);
            Intrinsics.checkNotNullExpressionValue(IvphotoView, "ivphotoView");
            IvphotoView.setVisibility(View.VISIBLE);

            // Hiding the crop view does not cancel the crop already started on it.
            CropImageView IvCropImgView = (CropImageView) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivCropImgView);
            Intrinsics.checkNotNullExpressionValue(IvCropImgView, "ivCropImgView");
            IvCropImgView.setVisibility(View.INVISIBLE);

            // Ends the apply branch with the crop panel closed.
            return;

        // Rotates the crop view's image by minus 90 degrees. No file is written and Editing's
        // static fields are untouched until the rotate panel's apply branch runs.
        case 4:
            //--------------------------Rotation Code----------------------------------------
            //Decrease Rotation

            ((com.isseiaoki.simplecropview.CropImageView) (((com.example.videotoimages.Activity.Editing.Editing) editing)).findViewCached(R.id.ivCropImgView)).rotateImage(com.isseiaoki.simplecropview.CropImageView.RotateDegrees.ROTATE_M90D);

            // Each tap is one quarter turn, so four taps here bring the image back to its starting
            // angle, and one tap here cancels one tap of the +90 branch.
            return;

        // The opposite of the previous branch: plus 90 degrees per tap, so two taps give 180
        // degrees.
        case 5:


            //Increase Rotation
            ((com.isseiaoki.simplecropview.CropImageView) (((com.example.videotoimages.Activity.Editing.Editing) editing)).findViewCached(R.id.ivCropImgView)).rotateImage(com.isseiaoki.simplecropview.CropImageView.RotateDegrees.ROTATE_90D);


            // Returns with only the crop view's angle changed.
            return;

        // Follows the crop panel's close sequence, but acts on rlRotateInclude and the
        // ivRotateShow/ivRotateHide pair. The CropImageView is hidden here too because the rotate
        // branches act on that view.
        case 6:

            // Close the rotate panel and show the photo editor again
            RelativeLayout rotateInclude = (RelativeLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.rlRotateInclude);
            // Nothing here resets the angle set by the rotate branches, so that angle stays on the
            // crop view and is used if an apply branch later calls crop on it.
            Intrinsics.checkNotNullExpressionValue(rotateInclude, "rlRotateInclude");
            rotateInclude.setVisibility(View.GONE);

            // The show control comes back and the hide control is hidden, mirroring the crop
            // panel's toggle pair.
            LinearLayout rotateShow = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivRotateShow);
            Intrinsics.checkNotNullExpressionValue(rotateShow, "ivRotateShow");
            rotateShow.setVisibility(View.VISIBLE);

            LinearLayout rotateHide = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivRotateHide);
            Intrinsics.checkNotNullExpressionValue(rotateHide, "ivRotateHide");
            rotateHide.setVisibility(View.INVISIBLE);

            PhotoEditorView photoView = (PhotoEditorView) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivphotoView);
            Intrinsics.checkNotNullExpressionValue(photoView, "ivphotoView");
            // Bringing back the photo editor without applying leaves Editing.editedBitmap and
            // Editing.imageUri unchanged.
            photoView.setVisibility(View.VISIBLE);

            CropImageView cropImgView = (CropImageView) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivCropImgView);
            Intrinsics.checkNotNullExpressionValue(cropImgView, "ivCropImgView");
            // INVISIBLE, as in the crop close branch, so the crop view keeps its place and state.
            cropImgView.setVisibility(View.INVISIBLE);


            return;

        // Apply step for rotation: it runs the same save, Uri and crop sequence as the crop apply
        // branch, and then closes the rotate panel instead of the crop panel.
        case 7:
            // Apply the rotation and close the rotate panel


            String path7 = Editing.editedBitmap != null ? ((com.example.videotoimages.Activity.Editing.Editing) editing).saveBitmap(Editing.editedBitmap) : null;

            // Same save-and-crop as case 3, with the same authority and the same
            // IllegalArgumentException if the file lies outside the provider's paths.
            Uri uriFile7 = FileProvider.getUriForFile(((com.example.videotoimages.Activity.Editing.Editing) editing), "com.videotoimages.converter.easyconverter.fileprovider", new File(path7));
            // Same check as in the crop branch; it throws only if getUriForFile returned null.
            Intrinsics.checkNotNullExpressionValue(uriFile7, "FileProvider.getUriForFi…rovider\", File(filePath))");
            // Overwrites whatever Uri the crop apply branch left in the shared static field, so
            // the last apply wins.
            Editing.imageUri = uriFile7;

            {
                // Turn the saved bitmap by the crop view's angle
                CropImageView cropImageView = (CropImageView) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivCropImgView);
                // Re-reads the field just written, as in the crop branch, so the null branch below
                // is not taken on this path.
                Uri it = Editing.imageUri;
                if (it == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uri");
                    throw null;
                }
                // Reports to the same cropCallback as the crop apply branch, so that callback
                // receives both kinds of result and cannot tell from the callback alone which
                // panel started the crop.
                com.isseiaoki.simplecropview.callback.CropCallback callback = ((com.example.videotoimages.Activity.Editing.Editing) editing).cropCallback;
                // This is the same crop call on the same view as in the crop branch, so the view's
                // current crop mode and frame shape this result as well as its angle.
                cropImageView.crop(it).execute(callback);
            }


            // As in the crop branch, the panel closes without waiting for cropCallback.
            RelativeLayout RotateInclude = (RelativeLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.rlRotateInclude);
            Intrinsics.checkNotNullExpressionValue(RotateInclude, "rlRotateInclude");
            RotateInclude.setVisibility(View.GONE);

            LinearLayout LlRotateShow = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivRotateShow);
            Intrinsics.checkNotNullExpressionValue(LlRotateShow, "ivRotateShow");
            LlRotateShow.setVisibility(View.VISIBLE);

            LinearLayout LlRotateHide = (LinearLayout) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivRotateHide);
            Intrinsics.checkNotNullExpressionValue(LlRotateHide, "ivRotateHide");
            LlRotateHide.setVisibility(View.INVISIBLE);

            // The photo editor returns while the crop may still be running.
            PhotoEditorView PhotoView = (PhotoEditorView) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivphotoView);
            Intrinsics.checkNotNullExpressionValue(PhotoView, "ivphotoView");
            PhotoView.setVisibility(View.VISIBLE);

            CropImageView CropImgView = (CropImageView) ((com.example.videotoimages.Activity.Editing.Editing) editing).findViewCached(R.id.ivCropImgView);
            Intrinsics.checkNotNullExpressionValue(CropImgView, "ivCropImgView");
            CropImgView.setVisibility(View.INVISIBLE);

            return;
        // FIT_IMAGE mode goes with the free option. Its plain layout is llfreeImgCrop and its dim
        // partner is llFitFreeCropdim, whose name does not follow the plain one, so a search by
        // name needs both spellings.
        case 8:


            //--------------------------Croping Button Free Res----------------------------------------
            ((com.isseiaoki.simplecropview.CropImageView) (((com.example.videotoimages.Activity.Editing.Editing) editing)).findViewCached(R.id.ivCropImgView)).setCropMode(com.isseiaoki.simplecropview.CropImageView.CropMode.FIT_IMAGE);

            // Code 8 is a ratio choice even though it sits after the rotate and apply codes. Its
            // layout writes follow the same twelve-view pattern as the 9:16 branch.
            LinearLayout llfreeImgCrop8 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llfreeImgCrop;
            Intrinsics.checkNotNullExpressionValue(llfreeImgCrop8, "binding.rlincludedcroppingid.llfreeImgCrop");
            llfreeImgCrop8.setVisibility(View.VISIBLE);

            // The free option's own dim layout is hidden so that its plain layout shows alone in
            // that slot.
            LinearLayout llFitFreeCropdim8 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llFitFreeCropdim;
            Intrinsics.checkNotNullExpressionValue(llFitFreeCropdim8, "binding.rlincludedcroppingid.llFitFreeCropdim");
            llFitFreeCropdim8.setVisibility(View.INVISIBLE);

            // The other five plain layouts are hidden, clearing whichever ratio was highlighted
            // before.
            LinearLayout llSquare34ImgCrop8 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llSquare34ImgCrop;
            Intrinsics.checkNotNullExpressionValue(llSquare34ImgCrop8, "binding.rlincludedcroppingid.llSquare34ImgCrop");
            llSquare34ImgCrop8.setVisibility(View.INVISIBLE);

            LinearLayout ll11ImgCrop8 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll11ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll11ImgCrop8, "binding.rlincludedcroppingid.ll11ImgCrop");
            ll11ImgCrop8.setVisibility(View.INVISIBLE);

            LinearLayout ll43ImgCrop8 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll43ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll43ImgCrop8, "binding.rlincludedcroppingid.ll43ImgCrop");
            ll43ImgCrop8.setVisibility(View.INVISIBLE);

            LinearLayout ll916ImgCrop8 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll916ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll916ImgCrop8, "binding.rlincludedcroppingid.ll916ImgCrop");
            ll916ImgCrop8.setVisibility(View.INVISIBLE);

            LinearLayout ll169ImgCrop8 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll169ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll169ImgCrop8, "binding.rlincludedcroppingid.ll169ImgCrop");
            ll169ImgCrop8.setVisibility(View.INVISIBLE);


            // Of the six dim layouts, only llFitFreeCropdim, hidden above, stays off; the five
            // written here become visible.
            LinearLayout llSquare34ImgCropddim8 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llSquare34ImgCropddim;
            Intrinsics.checkNotNullExpressionValue(llSquare34ImgCropddim8, "binding.rlincludedcroppingid.llSquare34ImgCropddim");
            llSquare34ImgCropddim8.setVisibility(View.VISIBLE);

            LinearLayout ll11ImgCropDim8 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll11ImgCropDim;
            Intrinsics.checkNotNullExpressionValue(ll11ImgCropDim8, "binding.rlincludedcroppingid.ll11ImgCropDim");
            ll11ImgCropDim8.setVisibility(View.VISIBLE);

            LinearLayout ll43ImgCropdim8 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll43ImgCropdim;
            Intrinsics.checkNotNullExpressionValue(ll43ImgCropdim8, "binding.rlincludedcroppingid.ll43ImgCropdim");
            ll43ImgCropdim8.setVisibility(View.VISIBLE);

            LinearLayout ll916ImgCropdim8 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll916ImgCropdim;
            Intrinsics.checkNotNullExpressionValue(ll916ImgCropdim8, "binding.rlincludedcroppingid.ll916ImgCropdim");
            ll916ImgCropdim8.setVisibility(View.VISIBLE);

            LinearLayout ll169ImgCropdim8 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll169ImgCropdim;
            Intrinsics.checkNotNullExpressionValue(ll169ImgCropdim8, "binding.rlincludedcroppingid.ll169ImgCropdim");
            ll169ImgCropdim8.setVisibility(View.VISIBLE);

            return;

        // Chooses RATIO_3_4. Its layouts are the llSquare34ImgCrop pair, whose dim partner is
        // spelled llSquare34ImgCropddim.
        case 9:


            //--------------------------Croping Button 3:4----------------------------------------
            ((com.isseiaoki.simplecropview.CropImageView) (((com.example.videotoimages.Activity.Editing.Editing) editing)).findViewCached(R.id.ivCropImgView)).setCropMode(com.isseiaoki.simplecropview.CropImageView.CropMode.RATIO_3_4);


            LinearLayout llSquare34ImgCrop9 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llSquare34ImgCrop;
            Intrinsics.checkNotNullExpressionValue(llSquare34ImgCrop9, "binding.rlincludedcroppingid.llSquare34ImgCrop");
            llSquare34ImgCrop9.setVisibility(View.VISIBLE);

            // Hides the dim partner so that the 3:4 slot shows only its plain layout.
            LinearLayout llSquare34ImgCropddim9 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llSquare34ImgCropddim;
            Intrinsics.checkNotNullExpressionValue(llSquare34ImgCropddim9, "binding.rlincludedcroppingid.llSquare34ImgCropddim");
            llSquare34ImgCropddim9.setVisibility(View.INVISIBLE);

            // The five other plain layouts go off. Free crop is included, so a highlight left by
            // code 8 is cleared here.
            LinearLayout llfreeImgCrop9 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llfreeImgCrop;
            Intrinsics.checkNotNullExpressionValue(llfreeImgCrop9, "binding.rlincludedcroppingid.llfreeImgCrop");
            llfreeImgCrop9.setVisibility(View.INVISIBLE);

            LinearLayout ll11ImgCrop9 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll11ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll11ImgCrop9, "binding.rlincludedcroppingid.ll11ImgCrop");
            ll11ImgCrop9.setVisibility(View.INVISIBLE);

            LinearLayout ll43ImgCrop9 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll43ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll43ImgCrop9, "binding.rlincludedcroppingid.ll43ImgCrop");
            ll43ImgCrop9.setVisibility(View.INVISIBLE);

            LinearLayout ll916ImgCrop9 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll916ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll916ImgCrop9, "binding.rlincludedcroppingid.ll916ImgCrop");
            ll916ImgCrop9.setVisibility(View.INVISIBLE);

            LinearLayout ll169ImgCrop9 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll169ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll169ImgCrop9, "binding.rlincludedcroppingid.ll169ImgCrop");
            ll169ImgCrop9.setVisibility(View.INVISIBLE);


            // The dim layouts of the other five options are turned on, leaving
            // llSquare34ImgCropddim as the one dim layout hidden.
            LinearLayout llFitFreeCropdim9 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llFitFreeCropdim;
            Intrinsics.checkNotNullExpressionValue(llFitFreeCropdim9, "binding.rlincludedcroppingid.llFitFreeCropdim");
            llFitFreeCropdim9.setVisibility(View.VISIBLE);

            LinearLayout ll11ImgCropDim9 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll11ImgCropDim;
            Intrinsics.checkNotNullExpressionValue(ll11ImgCropDim9, "binding.rlincludedcroppingid.ll11ImgCropDim");
            ll11ImgCropDim9.setVisibility(View.VISIBLE);

            LinearLayout ll43ImgCropdim9 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll43ImgCropdim;
            Intrinsics.checkNotNullExpressionValue(ll43ImgCropdim9, "binding.rlincludedcroppingid.ll43ImgCropdim");
            ll43ImgCropdim9.setVisibility(View.VISIBLE);

            LinearLayout ll916ImgCropdim9 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll916ImgCropdim;
            Intrinsics.checkNotNullExpressionValue(ll916ImgCropdim9, "binding.rlincludedcroppingid.ll916ImgCropdim");
            ll916ImgCropdim9.setVisibility(View.VISIBLE);

            LinearLayout ll169ImgCropdim9 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll169ImgCropdim;
            Intrinsics.checkNotNullExpressionValue(ll169ImgCropdim9, "binding.rlincludedcroppingid.ll169ImgCropdim");
            ll169ImgCropdim9.setVisibility(View.VISIBLE);

            return;
        // SQUARE mode gives a frame whose width equals its height. Its pair is ll11ImgCrop and
        // ll11ImgCropDim, the only dim name here written with a capital D.
        case 10:


            //--------------------------Croping Button 1:1----------------------------------------
            ((com.isseiaoki.simplecropview.CropImageView) (((com.example.videotoimages.Activity.Editing.Editing) editing)).findViewCached(R.id.ivCropImgView)).setCropMode(com.isseiaoki.simplecropview.CropImageView.CropMode.SQUARE);
            // Example: after a 4:3 tap, this write together with the ll43ImgCrop hide below moves
            // the single visible plain layout from the 4:3 slot to the 1:1 slot.
            LinearLayout ll11ImgCrop10 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll11ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll11ImgCrop10, "binding.rlincludedcroppingid.ll11ImgCrop");
            ll11ImgCrop10.setVisibility(View.VISIBLE);


            LinearLayout ll11ImgCropDim10 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll11ImgCropDim;
            Intrinsics.checkNotNullExpressionValue(ll11ImgCropDim10, "binding.rlincludedcroppingid.ll11ImgCropDim");
            ll11ImgCropDim10.setVisibility(View.INVISIBLE);

            // The other five plain layouts are hidden, including free crop and 3:4.
            LinearLayout llfreeImgCrop10 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llfreeImgCrop;
            Intrinsics.checkNotNullExpressionValue(llfreeImgCrop10, "binding.rlincludedcroppingid.llfreeImgCrop");
            llfreeImgCrop10.setVisibility(View.INVISIBLE);

            LinearLayout llSquare34ImgCrop10 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llSquare34ImgCrop;
            Intrinsics.checkNotNullExpressionValue(llSquare34ImgCrop10, "binding.rlincludedcroppingid.llSquare34ImgCrop");
            llSquare34ImgCrop10.setVisibility(View.INVISIBLE);

            LinearLayout ll43ImgCrop10 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll43ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll43ImgCrop10, "binding.rlincludedcroppingid.ll43ImgCrop");
            ll43ImgCrop10.setVisibility(View.INVISIBLE);

            LinearLayout ll916ImgCrop10 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll916ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll916ImgCrop10, "binding.rlincludedcroppingid.ll916ImgCrop");
            ll916ImgCrop10.setVisibility(View.INVISIBLE);

            LinearLayout ll169ImgCrop10 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll169ImgCrop;
            Intrinsics.checkNotNullExpressionValue(ll169ImgCrop10, "binding.rlincludedcroppingid.ll169ImgCrop");
            ll169ImgCrop10.setVisibility(View.INVISIBLE);


            // The dim layouts of the five other options are shown; ll11ImgCropDim, hidden above,
            // is the only dim layout left off.
            LinearLayout llFitFreeCropdim10 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llFitFreeCropdim;
            Intrinsics.checkNotNullExpressionValue(llFitFreeCropdim10, "binding.rlincludedcroppingid.llFitFreeCropdim");
            llFitFreeCropdim10.setVisibility(View.VISIBLE);

            LinearLayout llSquare34ImgCropddim10 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llSquare34ImgCropddim;
            Intrinsics.checkNotNullExpressionValue(llSquare34ImgCropddim10, "binding.rlincludedcroppingid.llSquare34ImgCropddim");
            llSquare34ImgCropddim10.setVisibility(View.VISIBLE);

            LinearLayout ll43ImgCropdim10 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll43ImgCropdim;
            Intrinsics.checkNotNullExpressionValue(ll43ImgCropdim10, "binding.rlincludedcroppingid.ll43ImgCropdim");
            ll43ImgCropdim10.setVisibility(View.VISIBLE);

            LinearLayout ll916ImgCropdim10 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll916ImgCropdim;
            Intrinsics.checkNotNullExpressionValue(ll916ImgCropdim10, "binding.rlincludedcroppingid.ll916ImgCropdim");
            ll916ImgCropdim10.setVisibility(View.VISIBLE);

            LinearLayout ll169ImgCropdim10 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll169ImgCropdim;
            Intrinsics.checkNotNullExpressionValue(ll169ImgCropdim10, "binding.rlincludedcroppingid.ll169ImgCropdim");
            ll169ImgCropdim10.setVisibility(View.VISIBLE);

            return;
        // The last ratio branch, RATIO_4_3. As in the others, all twelve option layouts are
        // written, so any earlier selection among the six is replaced.
        case 11:


        //--------------------------Croping Button 4:3----------------------------------------
        ((com.isseiaoki.simplecropview.CropImageView) (((com.example.videotoimages.Activity.Editing.Editing) editing)).findViewCached(R.id.ivCropImgView)).setCropMode(com.isseiaoki.simplecropview.CropImageView.CropMode.RATIO_4_3);


        // Shows the 4:3 plain layout; the hides below make it the only plain layout on.
        LinearLayout ll43ImgCrop11 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll43ImgCrop;
        Intrinsics.checkNotNullExpressionValue(ll43ImgCrop11, "binding.rlincludedcroppingid.ll43ImgCrop");
        ll43ImgCrop11.setVisibility(View.VISIBLE);


        // The 4:3 dim layout is hidden so that its slot shows the plain form only.
        LinearLayout ll43ImgCropdim11 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll43ImgCropdim;
        Intrinsics.checkNotNullExpressionValue(ll43ImgCropdim11, "binding.rlincludedcroppingid.ll43ImgCropdim");
        ll43ImgCropdim11.setVisibility(View.INVISIBLE);

        // The five other plain layouts are hidden, whichever of them was on before.
        LinearLayout llfreeImgCrop11 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llfreeImgCrop;
        Intrinsics.checkNotNullExpressionValue(llfreeImgCrop11, "binding.rlincludedcroppingid.llfreeImgCrop");
        llfreeImgCrop11.setVisibility(View.INVISIBLE);

        LinearLayout llSquare34ImgCrop11 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llSquare34ImgCrop;
        Intrinsics.checkNotNullExpressionValue(llSquare34ImgCrop11, "binding.rlincludedcroppingid.llSquare34ImgCrop");
        llSquare34ImgCrop11.setVisibility(View.INVISIBLE);

        LinearLayout ll11ImgCrop11 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll11ImgCrop;
        Intrinsics.checkNotNullExpressionValue(ll11ImgCrop11, "binding.rlincludedcroppingid.ll11ImgCrop");
        ll11ImgCrop11.setVisibility(View.INVISIBLE);

        LinearLayout ll916ImgCrop11 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll916ImgCrop;
        Intrinsics.checkNotNullExpressionValue(ll916ImgCrop11, "binding.rlincludedcroppingid.ll916ImgCrop");
        ll916ImgCrop11.setVisibility(View.INVISIBLE);

        LinearLayout ll169ImgCrop11 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll169ImgCrop;
        Intrinsics.checkNotNullExpressionValue(ll169ImgCrop11, "binding.rlincludedcroppingid.ll169ImgCrop");
        ll169ImgCrop11.setVisibility(View.INVISIBLE);


        // The five other dim layouts are shown, so every option except 4:3 displays its dim form.
        LinearLayout llFitFreeCropdim11 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llFitFreeCropdim;
        Intrinsics.checkNotNullExpressionValue(llFitFreeCropdim11, "binding.rlincludedcroppingid.llFitFreeCropdim");
        llFitFreeCropdim11.setVisibility(View.VISIBLE);

        LinearLayout llSquare34ImgCropddim11 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.llSquare34ImgCropddim;
        Intrinsics.checkNotNullExpressionValue(llSquare34ImgCropddim11, "binding.rlincludedcroppingid.llSquare34ImgCropddim");
        llSquare34ImgCropddim11.setVisibility(View.VISIBLE);

        LinearLayout ll11ImgCropDim11 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll11ImgCropDim;
        Intrinsics.checkNotNullExpressionValue(ll11ImgCropDim11, "binding.rlincludedcroppingid.ll11ImgCropDim");
        ll11ImgCropDim11.setVisibility(View.VISIBLE);

        LinearLayout ll916ImgCropdim11 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll916ImgCropdim;
        Intrinsics.checkNotNullExpressionValue(ll916ImgCropdim11, "binding.rlincludedcroppingid.ll916ImgCropdim");
        ll916ImgCropdim11.setVisibility(View.VISIBLE);

        LinearLayout ll169ImgCropdim11 = Editing.getBinding((com.example.videotoimages.Activity.Editing.Editing) editing).rlincludedcroppingid.ll169ImgCropdim;
        Intrinsics.checkNotNullExpressionValue(ll169ImgCropdim11, "binding.rlincludedcroppingid.ll169ImgCropdim");
        ll169ImgCropdim11.setVisibility(View.VISIBLE);

        // Each case returns before the default, so the throw below runs only for codes outside 0
        // to 11.
        return;

        // Reached only by an action code outside 0 to 11, since the constructor accepts any int.
        default:
            // In Java, throw null raises a NullPointerException, so a click on a view built with
            // an unknown code fails here with no message naming the code.
            throw null;
    }
}
}
