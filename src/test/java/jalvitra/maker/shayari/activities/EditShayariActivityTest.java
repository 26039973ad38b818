/*
 * Robolectric tests that drive the editor screen the way a user would and check what it shows.
 * Each test first calls open, which clicks the main screen's button, starts the editor from the
 * intent that click produced, and keeps the activity and its controller in fields for the other
 * helpers to use. pick, drag, doubleTap and menu feed clicks, touch events and menu items to the
 * editor, and each one idles the main looper so that posted work is done before the asserts run.
 * The editor keeps its views and sheets in static fields, and ImageHolder.bitmap is static too, so
 * reset clears that state and FileProvider's cache before every test.
 */
package jalvitra.maker.shayari.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import backgrounds.BackgroundData;
import jalvitra.maker.shayari.R;
import jalvitra.maker.shayari.libs.stickerflying.Sticker;
import jalvitra.maker.shayari.libs.stickerflying.StickerView;
import shayari.app.core.util.ImageHolder;
import stickers.StickerData;
import tutorial.TutorialView;
import utils.OverlayData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditShayariActivityTest {
    /**
     * Kept so that a test can drive the editor's lifecycle later, as the share test does with
     * pause and resume.
     */
    private ActivityController<EditShayariActivity> controller;
    /**
     * The editor under test. Each call to open replaces it, so a test that opens twice checks only
     * the second instance.
     */
    private EditShayariActivity editor;

    @Before
    public void reset() throws Exception {
        // ImageHolder.bitmap is static and outlives a test, so a bitmap left by the gallery or
        // camera test would otherwise reach the next test.
        ImageHolder.bitmap = null;
        // FileProvider caches its roots per authority, but each Robolectric test has new data dirs.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it is made accessible and then read with a null
        // instance.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Opens the editor as the main screen's button does, optionally with a quote as its "str" extra. */
    private MainActivity open(String quote) {
        // setup() takes the main screen through create, start and resume, so its button is laid
        // out and can be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test uses the intent that the button actually started, with its component and flags,
        // and does not build its own.
        main.findViewById(R.id.openEditor).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (quote != null) {
            intent.putExtra("str", quote);
        }
        // setup() takes the editor through create, start and resume and lays it out with this
        // intent.
        controller = Robolectric.buildActivity(EditShayariActivity.class, intent).setup();
        editor = controller.get();
        // Runs work the editor posts during start-up, such as measuring the square frame, which
        // the first asserts depend on.
        settle();
        return main;
    }

    private static void settle() {
        // Moves the paused main looper's clock forward one second and runs every task that falls
        // due in that time, including delayed posts and animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void pick(RecyclerView list, int position) {
        settle();
        // findViewHolderForAdapterPosition returns null for an item that has not been laid out, so
        // the settle before this line lets the list lay itself out first, and the position must
        // then be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    private static void touch(View view, int action, float x, float y, long time) {
        // The down time and event time are the same, and x and y are in the view's own coordinates
        // because the event goes straight to that view.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    public static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // There is one move event, so the view gets the whole movement in a single step: DOWN at
        // t, MOVE to the target 20 ms later, UP there at t+30.
        long t = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY, t);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY, t + 20);
        touch(view, MotionEvent.ACTION_UP, toX, toY, t + 30);
    }

    private static void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        // Two taps at (10, 10) that start 100 ms apart, which is short enough for a
        // GestureDetector to count them as one double tap.
        touch(view, MotionEvent.ACTION_DOWN, 10, 10, t);
        touch(view, MotionEvent.ACTION_UP, 10, 10, t + 10);
        touch(view, MotionEvent.ACTION_DOWN, 10, 10, t + 100);
        touch(view, MotionEvent.ACTION_UP, 10, 10, t + 110);
        settle();
    }

    private void menu(int id) {
        // This skips the toolbar and calls the handler directly, so editor.menu must already have
        // been filled by the options-menu callback.
        editor.onOptionsItemSelected(editor.menu.findItem(id));
        settle();
    }

    private static Bitmap shown(ImageView imageView) {
        // Only works while the ImageView holds a BitmapDrawable; any other drawable throws
        // ClassCastException here.
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
    }

    /** Adds a small view to the group that records each thread it is drawn on. */
    public static Set<Thread> drawingThreads(ViewGroup group) {
        // The set is concurrent because onDraw may run on a thread other than the test thread that
        // reads the set later.
        Set<Thread> threads = ConcurrentHashMap.newKeySet();
        group.addView(new View(group.getContext()) {
            @Override
            protected void onDraw(Canvas canvas) {
                threads.add(Thread.currentThread());
            }
        }, 10, 10);
        return threads;
    }

    private static Bitmap drawn(View view) {
        // The view must already be laid out: with a width or height of 0, createBitmap throws
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private Bitmap resource(int id) {
        // Decodes the resource fresh so it can be compared pixel by pixel with what the editor
        // shows.
        return BitmapFactory.decodeResource(editor.getResources(), id);
    }

    @Test
    public void opensWithQuoteOrPlaceholderInSquareFrame() {
        MainActivity main = open(null);
        // Opening the editor closes the main screen.
        assertTrue(main.isFinishing());
        assertEquals("Double Tap To Edit", EditShayariActivity.quoteTextView.getText().toString());
        // The frame is square and 22 px narrower than the screen; a screen 320 px wide gives a
        // frame of 298 by 298.
        int side = ImageHolder.getScreenWidth(editor) - 22;
        assertEquals(side, EditShayariActivity.binding.frameContent.getWidth());
        assertEquals(side, EditShayariActivity.binding.frameContent.getHeight());

        open("A quote");
        assertEquals("A quote", EditShayariActivity.quoteTextView.getText().toString());
    }

    @Test
    public void tutorialShowsOnFirstRunOnly() {
        open(null);
        // The first editor shows a single TutorialView. The second editor shows none, so the
        // first-run mark lasts beyond the first instance.
        assertEquals(1, tutorials(editor.getWindow().getDecorView()));
        open(null);
        assertEquals(0, tutorials(editor.getWindow().getDecorView()));
    }

    private static int tutorials(View view) {
        // Counts TutorialViews by walking the whole view tree depth first, starting at the
        // window's decor view.
        int n = view instanceof TutorialView ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += tutorials(((ViewGroup) view).getChildAt(i));
            }
        }
        return n;
    }

    @Test
    public void bottomNavigationOpensSheetsButSkipsFirstBackground() {
        open(null);
        View nav = EditShayariActivity.binding.bottomNavigationView;
        // The first click on the background item leaves its sheet collapsed.
        nav.findViewById(R.id.bg).performClick();
        settle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, editor.bottomBackgroundSheet.getState());
        // Each item in this order expands the sheet at the same index, including the background
        // item on its second click, which comes last.
        int[] items = {R.id.font, R.id.overlay, R.id.stickers, R.id.bg};
        BottomSheetBehavior[] sheets = {editor.bottomFontSheet, editor.bottomOverlaySheet,
                editor.bottomStickerSheet, editor.bottomBackgroundSheet};
        for (int i = 0; i < items.length; i++) {
            nav.findViewById(items[i]).performClick();
            settle();
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheets[i].getState());
        }
    }

    @Test
    public void backgroundTypeListsItsBackgrounds() {
        open(null);
        // Type position 1 fills the background list from BackgroundData.secondBackgrounds, so item
        // 0 must show that array's first resource.
        pick(editor.bgTypeList, 1);
        pick(editor.backgroundList, 0);
        // sameAs compares size, config and every pixel.
        assertTrue(shown(EditShayariActivity.binding.bgImage).sameAs(resource(BackgroundData.secondBackgrounds[0])));
    }

    @Test
    public void fontPickSetsTheTypeface() {
        open(null);
        // FragmentStateAdapter tags each page "f" plus its item id, which is the position by
        // default, so tab 2's page is found with "f2"; the page's root view is the font list
        // itself.
        editor.fontTabLayout.getTabAt(2).select();
        settle();
        View page = editor.getSupportFragmentManager().findFragmentByTag("f2").getView();
        pick((RecyclerView) page, 0);
        // Item 0 on that page is the bold monospace face.
        assertEquals(Typeface.create("monospace", Typeface.BOLD), EditShayariActivity.quoteTextView.getTypeface());
    }

    @Test
    public void overlayModeBlendsOverlayOntoBackground() {
        open(null);
        // The list position is looked up in OverlayData.modes, so the test does not depend on the
        // order of the modes.
        pick(editor.overlayTypeList, Arrays.asList(OverlayData.modes).indexOf(PorterDuff.Mode.MULTIPLY));
        pick(editor.overlayList, 0);
        Bitmap blended = shown(EditShayariActivity.binding.bgImage);
        // Pixel (0, 0) of the first multiply overlay is compared with the centre of the blended
        // image, so the overlay is taken to be uniform.
        int overlay = resource(OverlayData.multiplyItems[0]).getPixel(0, 0);
        int pixel = blended.getPixel(blended.getWidth() / 2, blended.getHeight() / 2);
        // The layout's background is darker_gray (0xAA per channel); multiply scales each channel by it.
        assertEquals(0xAA * Color.red(overlay) / 255, Color.red(pixel), 2);
        assertEquals(0xAA * Color.green(overlay) / 255, Color.green(pixel), 2);
        assertEquals(0xAA * Color.blue(overlay) / 255, Color.blue(pixel), 2);
    }

    @Test
    public void stickerTypeAddsItsSticker() {
        open(null);
        // Sticker type 3 lists StickerData.fourthStickers, and the new sticker becomes the current
        // one.
        pick(editor.stickerTypeList, 3);
        pick(editor.stickerList, 0);
        Sticker sticker = EditShayariActivity.binding.stickerView.getCurrentSticker();
        assertTrue(((BitmapDrawable) sticker.drawable).getBitmap().sameAs(resource(StickerData.fourthStickers[0])));
    }

    /** On the start's phone screen, where the 32 dp corner icons are 96 px: the art must stay clear of them. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void stickerIconsScaleSelectBringToFrontFlipAndDelete() {
        open(null);
        pick(editor.stickerTypeList, 0);
        pick(editor.stickerList, 0);
        // Adding a second sticker makes b the current sticker and puts it last in the list.
        pick(editor.stickerList, 1);
        StickerView view = EditShayariActivity.binding.stickerView;
        Sticker a = view.getStickers().get(0);
        Sticker b = view.getStickers().get(1);
        float[] c = b.centre();
        float[] p = b.corners();
        // p holds four corners as x,y pairs, and p[2] - p[0] is the sticker's drawn width.
        float width = p[2] - p[0];
        // A drag that starts inside the sticker moves it, so the centre moves right by exactly the
        // drag.
        drag(view, c[0], c[1], c[0] + width, c[1]);
        assertEquals(c[0] + width, b.centre()[0], 1);
        p = b.corners();
        // The icon on the fourth corner (p[6], p[7]) scales around the centre. Moving that corner
        // by half a width along both axes doubles its offset from the centre, so the width goes
        // from w to 2w.
        drag(view, p[6], p[7], p[6] + width / 2, p[7] + width / 2);
        assertEquals(2 * width, b.corners()[2] - b.corners()[0], 1);

        // b now spans x from c[0] to c[0] + 2·width, so a tap a quarter width left of the old
        // centre misses b and selects a.
        drag(view, c[0] - width / 4, c[1], c[0] - width / 4, c[1]);
        assertSame(a, view.getCurrentSticker());
        p = a.corners();
        // The third corner's icon brings a to the front, which moves it to the end of the list.
        drag(view, p[4], p[5], p[4], p[5]);
        assertEquals(Arrays.asList(b, a), view.getStickers());
        // p still holds a's corners; bringing a to the front did not move them. The second
        // corner's icon flips a, and the first corner's icon deletes it.
        drag(view, p[2], p[3], p[2], p[3]);
        assertTrue(a.flipped);
        drag(view, p[0], p[1], p[0], p[1]);
        assertEquals(Arrays.asList(b), view.getStickers());
    }

    @Test
    public void quoteTextDrags() {
        open(null);
        View quote = EditShayariActivity.quoteTextView;
        float x = quote.getX();
        float y = quote.getY();
        // The view moves by the same amount as the finger, here 30 px right and 15 px down.
        drag(quote, 10, 10, 40, 25);
        assertEquals(x + 30, quote.getX(), 0.01);
        assertEquals(y + 15, quote.getY(), 0.01);
    }

    @Test
    public void doubleTapOpensWriteSheetWithTheTextAndHidesLock() {
        open("A quote");
        // A double tap expands the write sheet with the current text in it and hides the lock item
        // while the sheet is open.
        doubleTap(EditShayariActivity.quoteTextView);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, EditShayariActivity.writeQuoteSheet.getState());
        assertEquals("A quote", EditShayariActivity.quoteEditText.getText().toString());
        assertFalse(editor.menu.findItem(R.id.lock).isVisible());
    }

    @Test
    public void pickedQuoteIsCommittedByNext() {
        open(null);
        doubleTap(EditShayariActivity.quoteTextView);
        // Picking category 1 and then quote 0 fills the edit text with a stored quote; next then
        // copies it to the view, collapses the sheet and shows the lock again.
        pick(editor.quoteCategoryList, 1);
        pick(editor.quoteList, 0);
        String quote = EditShayariActivity.quoteEditText.getText().toString();
        assertNotEquals("Double Tap To Edit", quote);
        menu(R.id.next);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, EditShayariActivity.writeQuoteSheet.getState());
        assertEquals(quote, EditShayariActivity.quoteTextView.getText().toString());
        assertTrue(editor.menu.findItem(R.id.lock).isVisible());
    }

    @Test
    public void emptyCommitGivesThePlaceholder() {
        open("A quote");
        doubleTap(EditShayariActivity.quoteTextView);
        // An empty commit puts the placeholder back, not an empty string.
        EditShayariActivity.quoteEditText.setText("");
        menu(R.id.next);
        assertEquals("Double Tap To Edit", EditShayariActivity.quoteTextView.getText().toString());
    }

    @Test
    public void galleryPictureIsCroppedIntoTheBackground() throws Exception {
        open(null);
        // With the read permission already granted, the click starts the picker at once, without
        // asking for permission first.
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        editor.openGalleryText.performClick();
        Intent pickIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Returning the picked uri starts the crop screen and fills ImageHolder.bitmap, and the
        // crop screen reads that bitmap.
        shadowOf(editor).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(uri));
        Intent cropIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertNotNull(ImageHolder.bitmap);

        // Robolectric's MediaStore decodes every picture as a blank square, so an 80x40 one
        // (red left half, blue right half) takes its place.
        Bitmap picture = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        canvas.drawRect(40, 0, 80, 40, blue);
        ImageHolder.bitmap = picture;

        // The crop screen is built from the intent the editor started, so it gets the extras the
        // editor put on it.
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        settle();
        View cropView = crop.findViewById(R.id.cropView);
        // Drags the crop area 300 px to the right.
        drag(cropView, 100, 100, 400, 100);
        crop.findViewById(R.id.cropDone).performClick();
        assertTrue(crop.isFinishing());
        // The crop result is handed back to the editor against the crop intent, as the system
        // would when the crop screen returns.
        shadowOf(editor).receiveResult(cropIntent, shadowOf(crop).getResultCode(), null);

        Bitmap background = shown(EditShayariActivity.binding.bgImage);
        // The result is a 40 by 40 square, as tall as the picture. Its first pixel is blue, so the
        // square starts at x 40 or later, which is the right half.
        assertEquals(40, background.getWidth());
        assertEquals(40, background.getHeight());
        assertEquals(Color.BLUE, background.getPixel(0, 0));
    }

    /** The editor's started-for-result intent with this action (Robolectric starts permission requests too). */
    private Intent started(String action) {
        ShadowActivity.IntentForResult next;
        // Takes intents from the started-for-result queue until one has this action. Those it
        // skips are used up, and it returns null once the queue is empty.
        while ((next = shadowOf(editor).getNextStartedActivityForResult()) != null) {
            if (action.equals(next.intent.getAction())) {
                return next.intent;
            }
        }
        return null;
    }

    /** A content resolver that can't decode the camera's photo, so the editor reads the photo's file. */
    @Implements(MediaStore.Images.Media.class)
    public static class UndecodableMedia {
        /**
         * Tests that list this class in their shadows get this method in place of the real
         * MediaStore.Images.Media.getBitmap.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            throw new IOException("cannot decode " + uri);
        }
    }

    @Test
    @Config(shadows = UndecodableMedia.class)
    public void cameraOpensOnlyWithBothPermissionsAndItsPhotoGoesToCrop() throws Exception {
        open(null);
        String[] both = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        editor.openCameraText.performClick();
        ShadowActivity.PermissionsRequest first = shadowOf(editor).getLastRequestedPermission();
        // Both permissions are asked for together, under request code 111.
        assertEquals(111, first.requestCode);
        assertEquals(Arrays.asList(both), Arrays.asList(first.requestedPermissions));
        // Robolectric does not answer permission requests, so the test calls the result callback
        // itself with the grants it wants.
        editor.onRequestPermissionsResult(111, both, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(started(MediaStore.ACTION_IMAGE_CAPTURE));
        // Storage granted but the camera denied: the camera stays shut.
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        editor.onRequestPermissionsResult(111, both, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(started(MediaStore.ACTION_IMAGE_CAPTURE));

        editor.openCameraText.performClick();
        // Each click asks again; the denials are not remembered.
        assertNotSame(first, shadowOf(editor).getLastRequestedPermission());
        shadowOf(editor.getApplication()).grantPermissions(both);
        // The shadow's granted set and the results array agree, so the editor's own check of its
        // permissions passes too.
        editor.onRequestPermissionsResult(111, both, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent capture = started(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes to a FileProvider uri under the program's provider authority.
        assertEquals("jalvitra.maker.shayari.provider", output.getAuthority());

        // The camera writes its photo to the output file.
        Bitmap photo = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        // PNG is lossless, so an opaque photo decodes back to the same pixels.
        try (OutputStream out = new FileOutputStream(new File(editor.getExternalFilesDir(""), "camera.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result comes back with no data, and getBitmap fails under the shadow, so the editor
        // has to read camera.png from its external files dir.
        shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, null);
        assertTrue(photo.sameAs(ImageHolder.bitmap));
        assertEquals(CropActivity.class.getName(),
                shadowOf(editor).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void nextWithSheetsClosedSharesPngWithoutBordersWhichReturnOnResume() throws Exception {
        open(null);
        // A sticker is added so that its border and icons can be checked in the shared PNG.
        pick(editor.stickerTypeList, 0);
        pick(editor.stickerList, 0);
        StickerView stickers = EditShayariActivity.binding.stickerView;
        float[] p = stickers.getCurrentSticker().corners();
        float[] c = stickers.getCurrentSticker().centre();
        Set<Thread> drawing = drawingThreads(EditShayariActivity.binding.frameContent);
        // Lays out the probe view so that it is drawn together with the frame.
        settle();
        menu(R.id.next);
        Intent chooser = null;
        // Polls up to 250 times with 20 ms of real sleep, about 5 s. The real sleeps give work
        // done off the main looper time to finish, and the loop stops at the first started intent.
        for (int i = 0; i < 250 && chooser == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            chooser = shadowOf(editor).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent, and that intent's stream uri comes from the
        // program's provider.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("jalvitra.maker.shayari.provider", uri.getAuthority());

        // The picture is read from quote.png in the app's files dir and is as wide as the frame.
        byte[] bytes = Files.readAllBytes(new File(editor.getFilesDir(), "quote.png").toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        View frame = EditShayariActivity.binding.frameContent;
        assertEquals(frame.getWidth(), png.getWidth());
        // The middle of the sticker's left edge: sticker colour in the PNG, the white border on screen after resume.
        int x = Math.round(p[0]);
        int y = Math.round(c[1]);
        assertNotEquals(Color.WHITE, png.getPixel(x, y));
        // The frame is drawn for the picture on the UI thread, which owns it.
        assertEquals(Collections.singleton(Thread.currentThread()), drawing);
        // A pause and resume turns the sticker's border and icons back on, and the redrawn frame
        // shows the white border at the same point.
        controller.pause().resume();
        assertTrue(stickers.showBorder && stickers.showIcons);
        assertEquals(Color.WHITE, drawn(frame).getPixel(x, y));
    }

    @Test
    public void backClosesSheetsInOrderThenReturnsToMain() {
        open(null);
        View nav = EditShayariActivity.binding.bottomNavigationView;
        // Stickers is opened first and font second; each back press closes only the most recent
        // sheet that is still open.
        nav.findViewById(R.id.stickers).performClick();
        nav.findViewById(R.id.font).performClick();
        settle();
        editor.onBackPressed();
        settle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, editor.bottomFontSheet.getState());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, editor.bottomStickerSheet.getState());
        editor.onBackPressed();
        settle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, editor.bottomStickerSheet.getState());
        assertFalse(editor.isFinishing());
        // With no sheet open, back finishes the editor and starts the main screen.
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lockFreezesStickersAndText() {
        open(null);
        // Locking freezes the stickers, and a double tap on the quote no longer opens the write
        // sheet.
        menu(R.id.lock);
        assertTrue(EditShayariActivity.binding.stickerView.locked);
        doubleTap(EditShayariActivity.quoteTextView);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, EditShayariActivity.writeQuoteSheet.getState());
        // A second lock item press undoes both.
        menu(R.id.lock);
        assertFalse(EditShayariActivity.binding.stickerView.locked);
        assertTrue(EditShayariActivity.quoteTextView.isEnabled());
    }
}
