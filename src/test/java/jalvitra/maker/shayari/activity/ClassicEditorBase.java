/*
 * Base class for the classic-editor tests. Before each test it runs the editor's AsyncTasks inline
 * and clears the shared AppUtils bitmaps. start then opens the editor from an intent, and the
 * helpers find views by id, click them, and idle the main looper for two seconds after each
 * action.
 */
package jalvitra.maker.shayari.activity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

import jalvitra.maker.shayari.R;
import shayari.app.core.util.AppUtils;

/** Starts the classic editor by intent as the program would and works it through its views. */
abstract class ClassicEditorBase {
    EditShayariActivity editor;
    ActivityController<EditShayariActivity> controller;

    @Before
    public void reset() {
        // The editor's AsyncTasks run their background part at once, before the views attach.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // The three bitmaps are static and outlive a test, so a test that wants one sets it again
        // after reset.
        AppUtils.selectedBitmap = AppUtils.editedBitmap = AppUtils.shareBitmap = null;
    }

    EditShayariActivity start(String quote) {
        // A null quote still stores a "str" extra, with a null value.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditShayariActivity.class).putExtra("str", quote);
        controller = Robolectric.buildActivity(EditShayariActivity.class, intent).setup();
        editor = controller.get();
        settle();
        return editor;
    }

    static void settle() {
        // Two seconds of looper time, so that delayed posts and sheet animations finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    int sheet(int id) {
        // BottomSheetBehavior.from throws IllegalArgumentException if this view has no
        // BottomSheetBehavior.
        return BottomSheetBehavior.from(editor.findViewById(id)).getState();
    }

    boolean open(int id) {
        return sheet(id) == BottomSheetBehavior.STATE_EXPANDED;
    }

    void click(int id) {
        editor.findViewById(id).performClick();
        settle();
    }

    void pick(int listId, int position) {
        RecyclerView list = editor.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    void menu(int id) {
        ((Toolbar) editor.findViewById(R.id.editToolbarId)).getMenu().performIdentifierAction(id, 0);
        settle();
    }

    Bitmap background() {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.bgImage)).getDrawable()).getBitmap();
    }
}
