package editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import jalvitra.maker.shayari.activities.EditShayariActivity;

/**
 * The write sheet's callback. Collapsing hides the keyboard and shows the lock item (menu item 0)
 * again; any other state hides it while writing.
 */
public class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final EditShayariActivity activity;

    public SheetStateCallback(EditShayariActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View view, int state) {
        // Only the collapsed state shows the item. Dragging, settling, expanded and hidden all
        // hide it.
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 hides the keyboard however it was opened.
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // menu must already be set, and the lock item must stay first.
            activity.menu.getItem(0).setVisible(true);
        } else {
            activity.menu.getItem(0).setVisible(false);
        }
    }

    @Override
    public void onSlide(View view, float slideOffset) {
    }
}
