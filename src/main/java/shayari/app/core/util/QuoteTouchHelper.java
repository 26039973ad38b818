/*
 * Builds a TouchHandler that holds the activity and a gesture detector, then wraps it in a
 * StickerTouchListener. That listener drags the quote view and passes every event to the detector,
 * whose double tap opens the write screen through EditShayariActivity.showWriteQuote.
 */
package shayari.app.core.util;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import jalvitra.maker.shayari.activity.EditShayariActivity;
import utils.StickerTouchListener;
import utils.TouchHandler;

/** The classic editor's touches on its quote text: drag it, double tap to write. */
public class QuoteTouchHelper {
    public View.OnTouchListener createTouchListener(Activity activity) {
        TouchHandler handler = new TouchHandler();
        handler.context = activity;
        // The anonymous subclass replaces TouchListener's own onDoubleTap, so the classic editor's
        // showWriteQuote runs instead.
        handler.gestureDetector = new GestureDetector(activity, new TouchHandler.TouchListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                EditShayariActivity.showWriteQuote();
                return true;
            }
        });
        return new StickerTouchListener(handler);
    }
}
