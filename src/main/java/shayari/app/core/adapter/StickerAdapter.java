/*
 * Picking an image adds it to the classic editor as a sticker made from that drawable resource.
 */
package shayari.app.core.adapter;

import android.content.Context;

import jalvitra.maker.shayari.activity.EditShayariActivity;

/** The classic editor's sticker images. */
public class StickerAdapter extends adapters.StickerAdapter {
    public StickerAdapter(Context context, int[] items) {
        super(context, items);
    }

    @Override
    protected void select(int position) {
        ((EditShayariActivity) context).addStickerFromResource(images[position]);
    }
}
