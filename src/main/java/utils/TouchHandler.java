package utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import jalvitra.maker.shayari.activities.EditShayariActivity;

/**
 * What the quote text's touch listener needs: the editor it lives in and the detector that sees
 * its taps.
 */
public class TouchHandler {
    /**
     * The double tap below reads the editor's static fields, not this context.
     */
    public Context context;
    public GestureDetector gestureDetector;

    /** A double tap on the quote text opens the write sheet with the current text in the box. */
    public static class TouchListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            EditShayariActivity.writeQuoteSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            EditShayariActivity.quoteEditText.setText(EditShayariActivity.quoteText);
            return true;
        }
    }
}
