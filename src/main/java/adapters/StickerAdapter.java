package adapters;

import android.content.Context;

import androidx.core.content.ContextCompat;

import jalvitra.maker.shayari.activities.EditShayariActivity;
import jalvitra.maker.shayari.libs.stickerflying.Sticker;

/** Sticker images; a pick adds the sticker to the editor's sticker view. */
public class StickerAdapter extends ItemAdapter {
    public StickerAdapter(Context context, int[] items) {
        super(context, null, items);
    }

    @Override
    protected void select(int position) {
        // Every pick adds a new Sticker, so picking the same image twice puts it on the view
        // twice.
        EditShayariActivity.binding.stickerView.addSticker(new Sticker(ContextCompat.getDrawable(context, images[position])));
    }
}
