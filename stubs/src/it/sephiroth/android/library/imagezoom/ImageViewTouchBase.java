// Stand-in for ImageViewTouch's base view, under the obfuscated member names its callers use: c is the easing of pan
// animations, e the user's pan/zoom matrix, g the handler animations post to, d(matrix) the offset that centres the
// drawable under that matrix, i(dx, dy) pans the drawable.
package it.sephiroth.android.library.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {
    public final Interpolator c = new DecelerateInterpolator();
    public final Matrix e = new Matrix();
    public final Handler g = new Handler(Looper.getMainLooper());

    public ImageViewTouchBase(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public RectF d(Matrix matrix) {
        RectF offset = new RectF();
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return offset;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        float width = getWidth();
        float height = getHeight();
        if (rect.height() < height) {
            offset.top = (height - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            offset.top = -rect.top;
        } else if (rect.bottom < height) {
            offset.top = height - rect.bottom;
        }
        if (rect.width() < width) {
            offset.left = (width - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            offset.left = -rect.left;
        } else if (rect.right < width) {
            offset.left = width - rect.right;
        }
        return offset;
    }

    public void i(double dx, double dy) {
        e.postTranslate((float) dx, (float) dy);
        setImageMatrix(e);
    }
}
