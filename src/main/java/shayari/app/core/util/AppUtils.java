package shayari.app.core.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.ads.AdSize;

/** Bitmaps the classic editor hands between its screens and lists, and screen sizes. */
public class AppUtils {
    /** The chosen background (picked, or cropped from the gallery or camera). */
    public static Bitmap selectedBitmap;
    /** The background with an overlay blended on. */
    public static Bitmap editedBitmap;
    /** The captured frame that ShareActivity shows and shares. */
    public static Bitmap shareBitmap;

    public static int getScreenWidth(Context context) {
        return ImageHolder.getScreenWidth(context);
    }

    /** A full-width banner, 50 dp tall. */
    public static AdSize getAdSize(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // AdSize takes dp; e.g. 1080 px at density 2.75 gives a banner 392 dp wide.
        return new AdSize((int) (getScreenWidth(context) / density), 50);
    }
}
