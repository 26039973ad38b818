/*
 * Drives the classic editor activity in Robolectric through real touch events, sheet menus,
 * hand-delivered activity results and permission callbacks, then checks what the editor exposes:
 * the static quote view, the background and the bitmaps in AppUtils. Data moves between screens
 * through static state. The gallery and crop steps leave their picture in AppUtils.selectedBitmap,
 * and sharing leaves the captured frame in AppUtils.shareBitmap, which ShareActivity then shows
 * and writes out. Each test calls start first, which sets the editor and controller the helpers
 * use. It then calls settle after any step whose posted work must finish before a check.
 */
package jalvitra.maker.shayari.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.activity.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import jalvitra.maker.shayari.R;
import jalvitra.maker.shayari.activities.EditShayariActivityTest;
import shayari.app.core.database.DatabaseHelper;
import shayari.app.core.util.AppUtils;

/** The classic editor's writing, picture and sharing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassicWriteShareTest extends ClassicEditorBase {

    /**
     * Both the down time and the event time are the given instant, so gestures are timed by the
     * test rather than by the clock. The event goes straight to the view, so only the view's own
     * touch handling sees it.
     */
    private void touch(View view, int action, long at, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, action, x, y, 0));
    }

    /**
     * The write sheet's text field, read and set by the tests below.
     */
    private EditText box() {
        return editor.findViewById(R.id.quoteEditText);
    }

    @Test
    public void quoteDragsAndDoubleTapOpensTheWriteSheetWithTheText() {
        start("Moon");
        View quote = EditShayariActivity.quoteView;
        float x = quote.getX();
        long t = SystemClock.uptimeMillis();
        // A drag of (+50, +30) must grow the quote's x by exactly 50, and a single press, move and
        // release must not open the write sheet.
        touch(quote, MotionEvent.ACTION_DOWN, t, 100, 100);
        touch(quote, MotionEvent.ACTION_MOVE, t + 20, 150, 130);
        touch(quote, MotionEvent.ACTION_UP, t + 40, 150, 130);
        assertEquals(x + 50, quote.getX(), 0.01);
        assertFalse(open(R.id.writeQuoteLayout));
        // Two taps at one point, 100 ms apart and about a second after the drag ended, so the drag
        // is not counted as the first tap.
        touch(quote, MotionEvent.ACTION_DOWN, t + 1000, 150, 130);
        touch(quote, MotionEvent.ACTION_UP, t + 1050, 150, 130);
        touch(quote, MotionEvent.ACTION_DOWN, t + 1150, 150, 130);
        touch(quote, MotionEvent.ACTION_UP, t + 1200, 150, 130);
        settle();
        assertTrue(open(R.id.writeQuoteLayout));
        assertEquals("Moon", box().getText().toString());
        // While the write sheet is open the toolbar's first menu item is hidden; committing the
        // text shows it again, as the next test checks.
        assertFalse(((Toolbar) editor.findViewById(R.id.editToolbarId)).getMenu().getItem(0).isVisible());
    }

    @Test
    public void categoryQuotesPickThenOkCommits() {
        start("q");
        EditShayariActivity.showWriteQuote();
        settle();
        // Category position 1, then quote position 2; the expected text is read from the database
        // with the same indexes, so list positions must follow getQuotes order.
        pick(R.id.quoteCatTypeRecycleView, 1);
        pick(R.id.quoteContentRecycleView, 2);
        String chosen = (String) new DatabaseHelper(editor).getQuotes(1).get(2);
        assertEquals(chosen, box().getText().toString());
        // The next action copies the box's text into the quote view and closes the sheet.
        menu(R.id.next);
        assertEquals(chosen, EditShayariActivity.quoteView.getText().toString());
        assertFalse(open(R.id.writeQuoteLayout));
        assertTrue(((Toolbar) editor.findViewById(R.id.editToolbarId)).getMenu().getItem(0).isVisible());
    }

    @Test
    public void emptyOkGivesTheFixedText() {
        start("q");
        EditShayariActivity.showWriteQuote();
        settle();
        box().setText("");
        menu(R.id.next);
        // An empty box does not leave the quote blank; this fixed text takes its place.
        assertEquals("Double Tap To Edit", EditShayariActivity.quoteView.getText().toString());
    }

    @Test
    public void doubleTapHintShowsOnce() {
        // The hint is remembered across activity starts within one test, so a second start shows
        // none; Robolectric gives each test fresh app storage, so the first start sees the hint.
        assertEquals(1, hints(start("q")));
        assertEquals(0, hints(start("q")));
    }

    private static int hints(Activity activity) {
        // Searches the whole window from the decor view, so views added straight to it are found
        // too; findViewsWithText matches case-insensitively by containment.
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Double tap to edit Shayari/text.",
                View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    @Test
    public void galleryResultIsCroppedIntoTheBackgroundAndTheSheetCloses() {
        start("q");
        // Storage is granted before the click so the gallery button starts the picker at once
        // instead of asking, unlike the permission test below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(R.id.edit_tab_change_bg);
        assertTrue(open(R.id.bottomBackgroundtLayout));
        click(R.id.txtBgOpenGalleryId);
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        // The gallery pick's request code; the crop screen follows with 113.
        assertEquals(121, gallery.requestCode);

        // Robolectric hands every MediaStore.Images.Media.getBitmap a blank 100x100 picture.
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // The picture the gallery result left in AppUtils, kept to show below that cropping
        // replaces it.
        Bitmap picked = AppUtils.selectedBitmap;

        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(113, crop.requestCode);
        // Robolectric does not run started activities, so the crop screen is built from the
        // editor's own intent and its done button pressed by hand.
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        cropper.findViewById(R.id.cropDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The result carries no data: the cropped picture reaches the editor through
        // AppUtils.selectedBitmap, which must now be a new bitmap shown as the background.
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, null);
        settle();

        assertNotSame(picked, AppUtils.selectedBitmap);
        assertSame(AppUtils.selectedBitmap, background());
        assertFalse(open(R.id.bottomBackgroundtLayout));
    }

    @Test
    public void permissionResultOpensCameraOrGalleryOnlyWhenGranted() {
        start("q");
        // Each row holds the button, the permission request code, how many permissions it asks
        // for, the action started once granted and that activity's request code; gallery asks for
        // two, camera for three.
        Object[][] asks = {{R.id.txtBgOpenGalleryId, 112, 2, Intent.ACTION_PICK, 121},
                {R.id.txtBgOpenCameraId, 111, 3, MediaStore.ACTION_IMAGE_CAPTURE, 122}};
        for (Object[] ask : asks) {
            click((Integer) ask[0]);
            // Drained so that the null check after the denial sees only what the editor itself
            // starts.
            shadowOf(editor).getNextStartedActivity(); // the system's permission dialog
            ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
            assertEquals(ask[1], request.requestCode);
            assertEquals(ask[2], request.requestedPermissions.length);
            // A denial must start nothing.
            editor.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED});
            assertNull(shadowOf(editor).getNextStartedActivity());
            // Granted both in the shadow and in the result array, so the editor sees the same
            // answer whichever it reads.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            editor.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
            ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
            assertEquals(ask[3], started.intent.getAction());
            assertEquals(ask[4], started.requestCode);
        }
        // Storage granted but the camera denied: the camera stays shut.
        shadowOf(editor).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // The camera needs all three permissions; two granted out of three is not enough.
        editor.onRequestPermissionsResult(111, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new int[]{
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
    }

    /** Runs the AsyncTasks' background parts waiting in the list on a worker thread, as a device does. */
    private static void onWorker(List<Runnable> background) throws InterruptedException {
        // Takes tasks from the head until the list is empty, so a task queued while another runs
        // is also run; the test thread waits in join, so one thread at a time touches the list.
        Thread worker = new Thread(() -> {
            while (!background.isEmpty()) {
                background.remove(0).run();
            }
        });
        worker.start();
        worker.join();
        // Work the tasks posted back to the main looper, such as onPostExecute, runs only here.
        settle();
    }

    @Test
    public void okWithSheetsClosedSharesTheFrameWithoutStickerControls() throws Exception {
        List<Runnable> background = new ArrayList<>();
        // From here each AsyncTask's background part is queued in the list rather than run, so
        // nothing happens off the UI thread until onWorker.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        start("q");
        // Runs the tasks the editor starts on creation before the threads that draw the frame are
        // recorded.
        onWorker(background);
        Set<Thread> drawing = EditShayariActivityTest.drawingThreads(editor.findViewById(R.id.frameContentId));
        click(R.id.edit_tab_stickers);
        // Adds the first sticker of the first type; back then closes the sticker sheet, so next
        // runs with every sheet shut.
        pick(R.id.typeOfSticker, 0);
        pick(R.id.stickerContent, 0);
        editor.onBackPressed();
        settle();
        // Starts the capture; its queued background part runs on the worker next.
        menu(R.id.next);
        onWorker(background);

        // The sheets were set up, and the frame is captured, on the UI thread, which owns the views.
        assertEquals(Collections.singleton(Thread.currentThread()), drawing);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        View frame = editor.findViewById(R.id.frameContentId);
        StickerView stickers = editor.findViewById(R.id.writeStickerView);
        // The capture matches the frame drawn with sticker controls hidden and differs once they
        // show, so the controls were off while it was taken.
        assertTrue(drawn(frame).sameAs(AppUtils.shareBitmap));
        stickers.setControlsVisible(true);
        assertFalse(drawn(frame).sameAs(AppUtils.shareBitmap));
        stickers.setControlsVisible(false);
        // After being turned off by hand, the controls come back after a pause and resume.
        controller.pause().resume();
        assertTrue(stickers.showBorder && stickers.showIcons);
    }

    private static Bitmap drawn(View view) {
        // Sized to the view's current layout and drawn fresh, for a pixel-by-pixel comparison with
        // sameAs.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void shareScreenShowsTheCaptureAndSendsItAsPng() throws Exception {
        // Set before the screen is built, since the share screen reads the shared bitmap when it
        // starts; the same instance must then appear in its image view.
        AppUtils.shareBitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        AppUtils.shareBitmap.eraseColor(Color.BLUE);
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)).setup().get();
        ImageView image = screen.findViewById(R.id.shareImage);
        assertSame(AppUtils.shareBitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
        screen.findViewById(R.id.shareButton).performClick();
        settle();

        // The started intent is a chooser, and the send intent it wraps travels in EXTRA_INTENT.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The stream points at the app's file provider authority.
        assertEquals("jalvitra.maker.shayari.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        byte[] png = Files.readAllBytes(new File(screen.getFilesDir(), "quote.png").toPath());
        // The saved PNG decodes back to exactly the shared pixels, as PNG is lossless.
        assertTrue(BitmapFactory.decodeByteArray(png, 0, png.length).sameAs(AppUtils.shareBitmap));
    }
}
