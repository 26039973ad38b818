/*
 * Shows background drawables as image cells; a tap decodes the picked resource and makes it both
 * the editor's shown background and the shared ImageHolder bitmap that overlays later blend onto.
 */
package adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import shayari.app.core.util.ImageHolder;

import jalvitra.maker.shayari.activities.EditShayariActivity;

/** Background images; a pick becomes the editor's background. */
public class BackgroundAdapter extends ItemAdapter {
    public BackgroundAdapter(Context context, int[] items) {
        super(context, null, items);
    }

    @Override
    protected void select(int position) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), images[position]);
        ImageHolder.bitmap = bitmap;
        EditShayariActivity.binding.bgImage.setImageBitmap(bitmap);
    }
}
