/*
 * An ActionMode.Callback whose create step declines, leaving the other steps empty.
 */
package editor;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/** Refuses every selection action mode, so no cut/copy/paste menu opens. */
public class NoActionModeCallback implements ActionMode.Callback {
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false here cancels the mode before it starts, so the prepare and item-click
        // methods are normally not reached.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
