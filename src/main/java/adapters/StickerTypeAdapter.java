/*
 * Lists sticker group labels as text cells; a tap hands the tapped position to the editor's
 * showStickerPage, which needs the context to be an EditShayariActivity.
 */
package adapters;

import android.content.Context;

import java.util.Arrays;

import jalvitra.maker.shayari.activities.EditShayariActivity;

/** Sticker list labels; a pick shows that list. */
public class StickerTypeAdapter extends ItemAdapter {
    public StickerTypeAdapter(Context context, String[] types) {
        super(context, Arrays.asList(types), null);
    }

    @Override
    protected void select(int position) {
        ((EditShayariActivity) context).showStickerPage(position);
    }
}
