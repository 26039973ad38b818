/*
 * A pick decodes the chosen image resource into AppUtils.selectedBitmap and has the editor show it
 * as the background.
 */
package shayari.app.core.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;

import jalvitra.maker.shayari.activity.EditShayariActivity;
import shayari.app.core.util.AppUtils;

/** The classic editor's background images. */
public class BackgroundAdapter extends adapters.BackgroundAdapter {
    /**
     * The context must be an EditShayariActivity, since select casts it to one.
     */
    public BackgroundAdapter(Context context, int[] items) {
        super(context, items);
    }

    @Override
    protected void select(int position) {
        // The full resource is decoded again on every pick and replaces any earlier background.
        AppUtils.selectedBitmap = BitmapFactory.decodeResource(context.getResources(), images[position]);
        ((EditShayariActivity) context).restoreBackground();
    }
}
