package icons;

import android.graphics.drawable.Drawable;

import jalvitra.maker.shayari.libs.stickerflying.StickerIconEvent;

/** A control drawn on one corner of the selected sticker: 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom. */
public class StickerIcon {
    public final Drawable drawable;
    public final int position;
    /**
     * Not final, unlike the other fields, so the event can be set after construction, as
     * BitmapStickerIcon does.
     */
    public StickerIconEvent iconEvent;

    public StickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }
}
