/*
 * Picking a label passes that position's blend mode to the classic editor, which then shows the
 * overlays for that mode.
 */
package shayari.app.core.adapter;

import android.content.Context;
import android.graphics.PorterDuff;

import jalvitra.maker.shayari.activity.EditShayariActivity;

/** The classic editor's blend mode labels. */
public class OverlayTypeAdapter extends adapters.OverlayTypeAdapter {
    public OverlayTypeAdapter(Context context, PorterDuff.Mode[] modes) {
        super(context, modes);
    }

    @Override
    protected void select(int position) {
        ((EditShayariActivity) context).showOverlayList(modes[position]);
    }
}
