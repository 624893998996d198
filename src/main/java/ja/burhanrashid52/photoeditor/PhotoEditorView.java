package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import y.a.a.c;
import y.a.a.e;
import y.a.a.f;
import y.a.a.k;
import y.a.a.r;
import y.a.a.t;
import y.a.a.u;

/**
 * <p>
 * This is custom layout which has two child
 *     1. ImageView (for displaying image)
 *     2. BrushDrawingView (for showing stoke during drawing)
 *     and other child views
 * </p>
 */

public class PhotoEditorView extends RelativeLayout {

    public k o;
    public c n;
    public f m;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        m = new f(getContext()); //source image view
        // Fixed ids let the other children align to this view's top and bottom.
        m.setId(1);
        m.setAdjustViewBounds(true);
        LayoutParams imgSrcParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        imgSrcParam.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

        if (attrs != null) {
            // If the drawable at index 0 is set, it becomes the initial image.
            Drawable drawable = getContext().obtainStyledAttributes(attrs, u.a).getDrawable(0);
            if (drawable != null) {
                m.setImageDrawable(drawable);
            }
        }

        n = new c(getContext()); //drawing view
        // Starts hidden; only a visibility change shows it.
        n.setVisibility(GONE);
        n.setId(2);
        LayoutParams brushDrawingParms = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        brushDrawingParms.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        brushDrawingParms.addRule(RelativeLayout.ALIGN_TOP,m.getId());
        brushDrawingParms.addRule(RelativeLayout.ALIGN_BOTTOM,m.getId());

        o = new k(getContext());
        o.setId(3);
        o.setVisibility(GONE);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP,m.getId());
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM,m.getId());

        // hook the source image view back to this layout
        m.o = new r(this);

        // Children draw in add order, so n ends up above o, and o above m.
        addView(m, imgSrcParam); //add source image view to parent layout
        addView(o,layoutParams);
        addView(n,brushDrawingParms); //add brush drawing view parent layout
    }

    public void setFilterEffect(t photoFilter) {
        // Made visible before the render request so the frame is shown.
        o.setVisibility(VISIBLE);
        o.a(m.c());
        o.t = photoFilter;
        o.requestRender();
    }
    public void setFilterEffect(e e) {
        o.setVisibility(VISIBLE);
        o.a(m.c());
        o.requestRender();
    }

    public c getBrushDrawingView() {
        return n;
    }

    public ImageView getSource() {
        return m;
    }

}
