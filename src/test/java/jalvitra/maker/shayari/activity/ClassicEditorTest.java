/*
 * Tests of the classic editor built on ClassicEditorBase. They cover how it opens, which sheet
 * each tab opens, the colours each tab sets, the background, overlay, sticker and font lists, the
 * lock item, and the order in which back closes sheets. The selected and edited bitmaps live in
 * AppUtils statics, so tests check them directly and can set them before start.
 */
package jalvitra.maker.shayari.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.activity.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import adapters.FontPagerAdapter;
import jalvitra.maker.shayari.R;
import jalvitra.maker.shayari.activities.EditShayariActivityTest;
import shayari.app.core.util.AppUtils;
import utils.OverlayData;

/** The classic editor: opening, tabs, lists, fonts, lock and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassicEditorTest extends ClassicEditorBase {

    @Test
    public void opensWithTheQuoteOrThePlaceholder() {
        start("Hello");
        assertEquals("Hello", EditShayariActivity.quoteView.getText().toString());
        start(null);
        assertEquals(editor.getString(R.string.double_tap_to_edit), EditShayariActivity.quoteView.getText().toString());
        // The frame is 16 px narrower than the screen.
        assertEquals(AppUtils.getScreenWidth(editor) - 16, editor.findViewById(R.id.frameContentId).getWidth());
    }

    @Test
    public void firstBackgroundSelectionIsSkippedAndReselectOpens() {
        start("q");
        // The background tab that is selected when the editor starts does not open its sheet, but
        // clicking it does; after a switch to font, clicking it again opens the sheet again.
        assertFalse(open(R.id.bottomBackgroundtLayout));
        click(R.id.edit_tab_change_bg);
        assertTrue(open(R.id.bottomBackgroundtLayout));
        editor.onBackPressed();
        click(R.id.edit_tab_change_font);
        editor.onBackPressed();
        click(R.id.edit_tab_change_bg);
        assertTrue(open(R.id.bottomBackgroundtLayout));
    }

    @Test
    public void toolbarAndStatusBarTakeEachTabsColours() {
        start("q");
        // Each row holds a tab id, the toolbar colour for that tab, and the darker colour for the
        // status bar.
        int[][] tabs = {{R.id.edit_tab_change_font, R.color.tab2, R.color.tab2dark},
                {R.id.edit_overlay_image, R.color.tab3, R.color.tab3dark},
                {R.id.edit_tab_stickers, R.color.tab4, R.color.tab4dark},
                {R.id.edit_tab_change_bg, R.color.tab1, R.color.tab1dark}};
        for (int[] tab : tabs) {
            click(tab[0]);
            Toolbar toolbar = editor.findViewById(R.id.editToolbarId);
            assertEquals(editor.getColor(tab[1]), ((ColorDrawable) toolbar.getBackground()).getColor());
            assertEquals(editor.getColor(tab[2]), editor.getWindow().getStatusBarColor());
        }
    }

    @Test
    public void backgroundTypeThenPickBecomesTheBackground() {
        start("q");
        click(R.id.edit_tab_change_bg);
        pick(R.id.typeOfBG, 1);
        pick(R.id.backgroundContent, 0);
        // Type 1, item 0 decodes bg_2_1, and assertSame shows that the ImageView holds this exact
        // selectedBitmap object.
        assertTrue(AppUtils.selectedBitmap.sameAs(
                ((BitmapDrawable) ContextCompat.getDrawable(editor, R.drawable.bg_2_1)).getBitmap()));
        assertSame(AppUtils.selectedBitmap, background());
    }

    @Test
    public void overlayModeThenPickShowsTheEditedBackground() {
        // Set before start so that the editor shows this grey 20 by 20 bitmap from the beginning.
        AppUtils.selectedBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        AppUtils.selectedBitmap.eraseColor(Color.GRAY);
        start("q");
        assertSame(AppUtils.selectedBitmap, background());
        click(R.id.edit_overlay_image);
        pick(R.id.typeOfOverlay, Arrays.asList(OverlayData.modes).indexOf(PorterDuff.Mode.MULTIPLY));
        pick(R.id.overlayContent, 0);
        // The blend goes into editedBitmap and is shown; the grey source pixel stays as it was.
        assertSame(AppUtils.editedBitmap, background());
        assertNotEquals(Color.GRAY, AppUtils.editedBitmap.getPixel(10, 10));
        assertEquals(Color.GRAY, AppUtils.selectedBitmap.getPixel(10, 10));
    }

    /** On the start's phone screen: the sticker, drawn at a third of its decoded size there, drags from its centre. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void stickerTypeThenPickAddsAStickerThatDragsFromItsCentre() {
        start("q");
        click(R.id.edit_tab_stickers);
        pick(R.id.typeOfSticker, 3);
        pick(R.id.stickerContent, 1);
        StickerView stickers = editor.findViewById(R.id.writeStickerView);
        float[] c = stickers.getCurrentSticker().centre();
        // Reuses the drag helper from the other editor's test, starting at the sticker's centre so
        // that it moves the sticker and adds nothing.
        EditShayariActivityTest.drag(stickers, c[0], c[1], c[0] + 50, c[1]);
        assertEquals(1, stickers.getStickers().size());
        assertEquals(c[0] + 50, stickers.getCurrentSticker().centre()[0], 1);
    }

    @Test
    public void fontPickSetsTheQuoteTypeface() {
        start("q");
        click(R.id.edit_tab_change_font);
        assertTrue(open(R.id.bottomFontLayout));
        // The font container's first child is the current page's list, and position 1 of the first
        // family row is the bold face.
        RecyclerView page = (RecyclerView) ((ViewGroup) editor.findViewById(R.id.containerFont)).getChildAt(0);
        page.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Typeface.create(FontPagerAdapter.FAMILIES[0][1], Typeface.BOLD), EditShayariActivity.quoteView.getTypeface());
    }

    @Test
    public void lockTogglesTheTextAndItsIcon() {
        start("q");
        // The lock item is the first item on the toolbar menu.
        MenuItem lock = ((Toolbar) editor.findViewById(R.id.editToolbarId)).getMenu().getItem(0);
        menu(R.id.lock);
        assertFalse(EditShayariActivity.quoteView.isEnabled());
        // Once locked, the item shows the unlock icon.
        assertTrue(looksLike(lock.getIcon(), R.drawable.ic_unlock));
        click(R.id.edit_tab_stickers);
        menu(R.id.lock);
        assertTrue(EditShayariActivity.quoteView.isEnabled());
        assertTrue(looksLike(lock.getIcon(), R.drawable.ic_lock));
        // The sticker sheet opened just before the second toggle is not expanded after it.
        assertFalse(open(R.id.bottomStickerLayout));
    }

    @Test
    public void backClosesOneSheetAtATimeThenFinishes() {
        start("q");
        click(R.id.edit_tab_change_bg);
        click(R.id.edit_tab_change_font);
        editor.onBackPressed();
        settle();
        assertFalse(open(R.id.bottomBackgroundtLayout));
        assertTrue(open(R.id.bottomFontLayout));
        editor.onBackPressed();
        settle();
        assertFalse(open(R.id.bottomFontLayout));
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    private boolean looksLike(Drawable icon, int resId) {
        // Draws both drawables at 48 by 48 and compares their pixels, because icon objects cannot
        // be compared with equals.
        return draw(icon).sameAs(draw(ContextCompat.getDrawable(editor, resId)));
    }

    private static Bitmap draw(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 48, 48);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
