/*
 * Lists blend modes as text cells, each label being the enum constant's name; a tap passes the
 * tapped mode to the editor's showOverlayPage.
 */
package adapters;

import android.content.Context;
import android.graphics.PorterDuff;

import java.util.Arrays;

import jalvitra.maker.shayari.activities.EditShayariActivity;

/** Blend mode labels; a pick shows that mode's overlays. */
public class OverlayTypeAdapter extends ItemAdapter {
    protected final PorterDuff.Mode[] modes;

    public OverlayTypeAdapter(Context context, PorterDuff.Mode[] modes) {
        super(context, Arrays.asList(modes), null);
        // Kept to map a tapped position back to its mode.
        this.modes = modes;
    }

    @Override
    protected void select(int position) {
        ((EditShayariActivity) context).showOverlayPage(modes[position]);
    }
}
