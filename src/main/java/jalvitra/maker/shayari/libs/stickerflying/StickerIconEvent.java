package jalvitra.maker.shayari.libs.stickerflying;

import android.view.MotionEvent;

/** What a corner icon of the selected sticker does with the gesture that starts on it. */
public interface StickerIconEvent {
    default void onActionDown(StickerView view, MotionEvent event) {
    }

    default void onActionMove(StickerView view, MotionEvent event) {
    }

    /**
     * Only the lift must be handled; down and move do nothing unless overridden.
     */
    void onActionUp(StickerView view, MotionEvent event);
}
