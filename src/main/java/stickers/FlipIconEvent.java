package stickers;

import android.view.MotionEvent;

import jalvitra.maker.shayari.libs.stickerflying.StickerIconEvent;
import jalvitra.maker.shayari.libs.stickerflying.StickerView;

/** Mirrors the selected sticker left to right when the finger lifts from its icon. */
public class FlipIconEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        // Acts on lift, so one tap flips the sticker once however the finger moved.
        view.flipCurrentSticker();
    }
}
