/*
 * Picking a label makes the classic editor show the sticker list at that position.
 */
package shayari.app.core.adapter;

import android.content.Context;

import jalvitra.maker.shayari.activity.EditShayariActivity;

/** The classic editor's sticker list labels. */
public class StickerTypeAdapter extends adapters.StickerTypeAdapter {
    public StickerTypeAdapter(Context context, String[] types) {
        super(context, types);
    }

    @Override
    protected void select(int position) {
        ((EditShayariActivity) context).showStickerList(position);
    }
}
