package adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import shayari.app.core.util.ImageHolder;

import jalvitra.maker.shayari.activities.EditShayariActivity;

/** Overlay images of one blend mode; a pick blends the overlay onto the current background. */
public class OverlayAdapter extends ItemAdapter {
    protected final PorterDuff.Mode mode;

    public OverlayAdapter(Context context, int[] items, PorterDuff.Mode mode) {
        super(context, null, items);
        this.mode = mode;
    }

    @Override
    protected void select(int position) {
        ImageView bgImage = EditShayariActivity.binding.bgImage;
        // With a held bitmap, the overlay goes onto the last picked or cropped background. Without
        // one, it goes onto what the view shows now.
        Bitmap base = ImageHolder.bitmap != null ? ImageHolder.bitmap : shown(bgImage);
        // The result is shown but not stored. With a held bitmap, each pick starts over from it;
        // without one, picks stack on the displayed image.
        bgImage.setImageBitmap(blend(base, overlay(position), mode));
    }

    protected Bitmap overlay(int position) {
        return BitmapFactory.decodeResource(context.getResources(), images[position]);
    }

    /** The picture an image view shows, as a bitmap of the view's size when it is no bitmap. */
    protected static Bitmap shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Any other drawable is drawn at the view's size. The max(1, …) stops a view not yet laid
        // out (size 0) from making createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    /** A copy of base with overlay, scaled to it, drawn on top in the given mode; base is left as it was. */
    protected static Bitmap blend(Bitmap base, Bitmap overlay, PorterDuff.Mode mode) {
        // A mutable copy, so a Canvas can draw on it while the held bitmap stays unchanged.
        Bitmap result = base.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(mode));
        // A null source rect takes the whole overlay and stretches it over the entire base.
        new Canvas(result).drawBitmap(overlay, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        return result;
    }
}
