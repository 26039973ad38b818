package helpers;

import android.view.MotionEvent;

import jalvitra.maker.shayari.libs.stickerflying.StickerIconEvent;
import jalvitra.maker.shayari.libs.stickerflying.StickerView;

/** Draws the selected sticker over all others when the finger lifts from its icon. */
public class BringToFrontIconEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        // Acts only on the current sticker, once the finger lifts from its icon.
        view.bringCurrentStickerToFront();
    }
}
