package jalvitra.maker.shayari.activity;

import android.graphics.Bitmap;

import shayari.app.core.util.AppUtils;

/** The classic editor's crop screen: crops AppUtils.selectedBitmap and leaves the result there. */
public class CropActivity extends jalvitra.maker.shayari.activities.CropActivity {
    @Override
    protected Bitmap source() {
        return AppUtils.selectedBitmap;
    }

    @Override
    protected void deliver(Bitmap cropped) {
        // The crop replaces the image in AppUtils; ImageHolder.bitmap stays untouched by this
        // screen.
        AppUtils.selectedBitmap = cropped;
    }
}
