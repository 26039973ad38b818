package shayari.app.core.util;

import android.content.Context;
import android.graphics.Bitmap;

/** The current editor's background bitmap, handed between the editor and the crop screen. */
public class ImageHolder {
    public static Bitmap bitmap;

    public static int getScreenWidth(Context context) {
        // Pixels, not dp: the display's width in its current orientation, not the view's width.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
