package jalvitra.maker.shayari.libs.stickerflying;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A drawable placed on a StickerView through its matrix; flipped mirrors it about its own middle. */
public class Sticker {
    public final Drawable drawable;
    public final Matrix matrix = new Matrix();
    public boolean flipped;

    public Sticker(Drawable drawable) {
        this.drawable = drawable;
        // Bounds start at the origin at the drawable's own size, so the matrix alone places the
        // sticker; corners, centre and hit tests all read these bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flipped) {
            // The mirror is applied inside the matrix, so it stays about the drawable's own middle
            // however the sticker is moved, scaled or turned.
            canvas.scale(-1f, 1f, drawable.getBounds().exactCenterX(), 0f);
        }
        drawable.draw(canvas);
        canvas.restore();
    }

    /** Corners on the view as x, y pairs: left-top, right-top, left-bottom, right-bottom (icon positions 0..3). */
    public float[] corners() {
        RectF b = new RectF(drawable.getBounds());
        float[] p = {b.left, b.top, b.right, b.top, b.left, b.bottom, b.right, b.bottom};
        matrix.mapPoints(p);
        return p;
    }

    public float[] centre() {
        float[] p = {drawable.getBounds().exactCenterX(), drawable.getBounds().exactCenterY()};
        matrix.mapPoints(p);
        return p;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // Maps the touch back into the drawable's own space, so a turned or scaled sticker is hit
        // only inside its true outline.
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return new RectF(drawable.getBounds()).contains(p[0], p[1]);
    }
}
