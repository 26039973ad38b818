/*
 * A pick blends the overlay at that position onto the background with the adapter's mode, stores
 * the result in AppUtils.editedBitmap and has the editor show it.
 */
package shayari.app.core.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import jalvitra.maker.shayari.R;
import jalvitra.maker.shayari.activity.EditShayariActivity;
import shayari.app.core.util.AppUtils;

/** The classic editor's overlays in w x h cells; a pick blends onto AppUtils.selectedBitmap. */
public class OverlayAdapter extends adapters.OverlayAdapter {
    public OverlayAdapter(Context context, int[] items, int w, int h, PorterDuff.Mode mode) {
        super(context, items, mode);
        // Sets the cell size stated in the class comment.
        width = w;
        height = h;
    }

    @Override
    protected void select(int position) {
        EditShayariActivity editor = (EditShayariActivity) context;
        // Without a chosen background, the bitmap shown in the editor's bgImage view is used as
        // the base.
        Bitmap base = AppUtils.selectedBitmap != null ? AppUtils.selectedBitmap
                : shown(editor.findViewById(R.id.bgImage));
        // The base is left as it is (ListArtTest checks this), so each pick blends onto the same
        // background rather than onto the previous blend.
        AppUtils.editedBitmap = blend(base, overlay(position), mode);
        editor.showEditedBackground();
    }
}
