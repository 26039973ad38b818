package events;

import android.view.MotionEvent;

import jalvitra.maker.shayari.libs.stickerflying.StickerIconEvent;
import jalvitra.maker.shayari.libs.stickerflying.StickerView;

/** Removes the selected sticker when the finger lifts from its icon. */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        // Only the currently selected sticker is removed, and only when the finger lifts.
        view.removeCurrentSticker();
    }
}
