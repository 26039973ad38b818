/*
 * Runs the shayari editor screen. It holds a square frame with a background image, a movable quote
 * text view and stickers, plus bottom sheets for choosing backgrounds, fonts, overlays, stickers
 * and quote text. onCreate sets up the ads, binds the views, sizes the frame to the screen width
 * and adds the quote view; SetupViewsTask then wires the lists and the sheet callbacks. The
 * background passes through AppUtils.selectedBitmap: a camera result (code 122) or gallery result
 * (code 121) is stored there, CropActivity is started with code 113, and an OK crop result is
 * drawn into bgImage. The next menu item collapses whichever sheet is open, and with none open
 * CaptureFrameTask renders the frame into AppUtils.shareBitmap and opens ShareActivity.
 */
package jalvitra.maker.shayari.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activity.flying.sticker.BitmapStickerIcon;
import com.activity.flying.sticker.DeleteIconEvent;
import com.activity.flying.sticker.DrawableSticker;
import com.activity.flying.sticker.Sticker;
import com.activity.flying.sticker.StickerView;
import com.activity.flying.sticker.ZoomIconEvent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;
import hint.OneTimeHint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jalvitra.maker.shayari.R;
import jalvitra.maker.shayari.customeclass.BringToFrontEvent;
import jalvitra.maker.shayari.customeclass.CustomViewPager;
import shayari.app.core.adapter.BackgroundAdapter;
import shayari.app.core.adapter.BackgroundTypeAdapter;
import shayari.app.core.adapter.FontPagerAdapter;
import shayari.app.core.adapter.OverlayAdapter;
import shayari.app.core.adapter.OverlayTypeAdapter;
import shayari.app.core.adapter.QuoteAdapter;
import shayari.app.core.adapter.QuoteCategoryAdapter;
import shayari.app.core.adapter.StickerAdapter;
import shayari.app.core.adapter.StickerTypeAdapter;
import shayari.app.core.database.DatabaseHelper;
import shayari.app.core.util.AppUtils;
import backgrounds.BackgroundData;
import utils.OverlayData;
import shayari.app.core.util.QuoteData;
import shayari.app.core.util.QuoteTouchHelper;
import stickers.FlipIconEvent;
import stickers.StickerData;

/**
 * Listens for clicks on the gallery and camera labels itself. The public methods
 * showBackgroundList, showStickerList, showOverlayList, loadQuotes, setQuoteText,
 * addStickerFromResource, restoreBackground and showEditedBackground have no caller inside this
 * class; the adapters built here receive this activity.
 */
public class EditShayariActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private BottomBar bottomBar;
    private TabLayout fontTabLayout;
    private CustomViewPager fontPager;
    /**
     * Static view fields are shared through the class, so showWriteQuote can work without an
     * instance. They point at the latest activity's views, until it is destroyed.
     */
    private static FrameLayout contentFrame;
    /**
     * Each type list shows categories and its content list shows that category's items. Layout
     * managers and the type-list adapters are set in SetupViewsTask, while each content list gets
     * a new adapter every time a category is chosen.
     */
    private RecyclerView bgTypeList, bgContentList,overlayTypeList, overlayContentList,stickerTypeList, stickerContentList, quoteCatList, quoteContentList;
    /**
     * One behaviour per tool sheet. All start collapsed in initViews, and onBackPressed and the
     * next menu item collapse whichever one is expanded, checking them in a fixed order.
     */
    private BottomSheetBehavior bgSheet, fontSheet,overlaySheet,stickerSheet;
    private static BottomSheetBehavior writeQuoteSheet;
    private static EditText quoteEditText;
    private TextView openGalleryText,openCameraText;
    /**
     * Package-visible and static. It shows the background and is cleared in onDestroy along with
     * the other static views.
     */
    static ImageView bgImage;
    private LinearLayout rootLayout;
    private StickerView stickerView;
    /**
     * Quote label, created in code by addQuoteView. Its enabled flag is the lock state, switched
     * by the lock menu item and by the sticker sheet callback.
     */
    public static AppCompatTextView quoteView;
    /**
     * Current quote text, shared across instances. It comes from the "str" extra or a fallback
     * when that is missing or empty, and is replaced by the edit box contents when the write sheet
     * is confirmed.
     */
    private static String quoteText;
    /**
     * Screen width in pixels, used to make contentFrame a square that is 16 px smaller than the
     * screen.
     */
    private int screenWidth;
    /**
     * Set in onCreateOptionsMenu so the sheet callbacks can change item 0. It is null until the
     * menu has been created.
     */
    private Menu optionsMenu;
    /**
     * Banner created in code rather than taken from the layout.
     */
    AdView bannerAd;
    /**
     * Created and preloaded in onCreate. The listener in showInterstitialAd loads a new ad after
     * each one is closed.
     */
    private InterstitialAd interstitialAd;

    /**
     * Counts selections of the background tab. It is never reset, so it only grows for the life of
     * the activity.
     */
    int bgTabSelectCount=0;

    /**
     * Colours the status bar on Lollipop and later and leaves earlier versions unchanged.
     * setStatusBarColor only takes effect once the window has the draws-system-bar-backgrounds
     * flag.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarColor(int colorTo){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(colorTo);
        }
    }
    /**
     * Binds every view and sheet behaviour and must run before anything that uses them; onCreate
     * calls it after the ad setup and before the frame is sized. Assigning the static fields here
     * points them at this instance's views.
     */
    private void initViews(){
        rootLayout = findViewById(R.id.rooView);
        toolbar = findViewById(R.id.editToolbarId);
        bottomBar = findViewById(R.id.bottomBarEdit);
        bgImage = findViewById(R.id.bgImage);
        contentFrame = findViewById(R.id.frameContentId);
        quoteEditText = findViewById(R.id.quoteEditText);
        openGalleryText = findViewById(R.id.txtBgOpenGalleryId);
        openCameraText = findViewById(R.id.txtBgOpenCameraId);
        openGalleryText.setOnClickListener(this);
        openCameraText.setOnClickListener(this);
        
        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so no cut, copy or paste bar appears for the quote box.
        quoteEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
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
        });

        // With long click and text selection also turned off, the quote box shows no selection
        // handles.
        quoteEditText.setLongClickable(false);
        quoteEditText.setTextIsSelectable(false);
        bgTypeList = findViewById(R.id.typeOfBG);
        bgContentList = findViewById(R.id.backgroundContent);
        fontTabLayout = findViewById(R.id.tabLayoutFont);
        fontPager = findViewById(R.id.containerFont);
        overlayTypeList = findViewById(R.id.typeOfOverlay);
        overlayContentList = findViewById(R.id.overlayContent);
        stickerTypeList = findViewById(R.id.typeOfSticker);
        stickerContentList = findViewById(R.id.stickerContent);
        quoteCatList = findViewById(R.id.quoteCatTypeRecycleView);
        quoteContentList = findViewById(R.id.quoteContentRecycleView);
        stickerView = findViewById(R.id.writeStickerView);

        // BottomSheetBehavior.from needs each layout to be a child of a CoordinatorLayout with a
        // bottom sheet behaviour; otherwise it throws.
        bgSheet = BottomSheetBehavior.from(findViewById(R.id.bottomBackgroundtLayout));
        fontSheet = BottomSheetBehavior.from(findViewById(R.id.bottomFontLayout));
        overlaySheet = BottomSheetBehavior.from(findViewById(R.id.bottomOverlayLayout));
        stickerSheet = BottomSheetBehavior.from(findViewById(R.id.bottomStickerLayout));
        writeQuoteSheet = BottomSheetBehavior.from(findViewById(R.id.writeQuoteLayout));

        // Collapsed is the state that the back and next handlers treat as closed.
        bgSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        fontSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        overlaySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        stickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        writeQuoteSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Builds the quote label in code with white, bold, centred 26sp text. quoteText must already
     * be set, which onCreate does before calling this. QuoteTouchHelper supplies its touch
     * handling, and the label is inserted as child 0 of stickerView.
     */
    private void addQuoteView(){
        quoteView = new AppCompatTextView(this);
        quoteView.setTextColor(Color.WHITE);
        quoteView.setTypeface(null, Typeface.BOLD);
        quoteView.setGravity(Gravity.CENTER);
        quoteView.setText(quoteText);
        quoteView.setTextSize(TypedValue.COMPLEX_UNIT_SP,26.0f);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width is the screen width minus 20 px and height is half the screen height; a 1080 x
        // 2340 screen gives a 1060 x 1170 px label.
        int width = displayMetrics.widthPixels - 20;
        int height = displayMetrics.heightPixels / 2;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width,height);
        quoteView.setPadding(4,4,4,4);
        quoteView.setLayoutParams(layoutParams);
        quoteView.setOnTouchListener(new QuoteTouchHelper().createTouchListener(this));

        stickerView.addView(quoteView,0);
    }

    /**
     * Requests a banner sized by AppUtils.getAdSize. The AdView needs its size and unit id before
     * loadAd, and onCreate sets the unit id before calling this.
     */
    private void loadBannerAd(Context context){
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
        AdSize adSize = AppUtils.getAdSize(context);
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }

    /**
     * Static entry point that expands the write sheet and fills the edit box with the current
     * quote. It needs initViews to have bound the static fields and onDestroy not to have cleared
     * them.
     */
    public static void showWriteQuote(){
        writeQuoteSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        quoteEditText.setText(quoteText);
    }
    /**
     * Called after the quote is confirmed and after the share screen is opened.
     */
    private void showInterstitialAd(){
        // Shows the ad only if one has loaded. The listener then asks for the next ad when this one
        // is closed, so a later call can show again.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
    }
    /**
     * Gives StickerView four control icons, each bound to an action: delete, zoom, flip and bring
     * to front, all set in one list.
     */
    private void setupStickers(){
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_close),
                0);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon scaleIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_scale),
                3);
        scaleIcon.setIconEvent(new ZoomIconEvent());
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_flip),
                1);
        flipIcon.setIconEvent(new FlipIconEvent());

        BitmapStickerIcon upIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_bring_to_front),
                2);
        upIcon.setIconEvent(new BringToFrontEvent());
        stickerView.setIcons(Arrays.asList(deleteIcon,scaleIcon,flipIcon,upIcon));


        // A transparent background lets bgImage show through behind the stickers.
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        // Every callback is empty, so sticker operations get no extra handling in this activity.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(Sticker sticker) {

            }

            @Override
            public void onStickerSelected(Sticker sticker) {

            }

            @Override
            public void onStickerDeleted(Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {

            }

            @Override
            public void onStickerBroughtToFront(Sticker sticker) {

            }
        });
    }
    /**
     * Redraws the shared selected bitmap into bgImage; when it is null the current image stays.
     */
    public void restoreBackground(){
        if (AppUtils.selectedBitmap != null){
            bgImage.setImageBitmap(AppUtils.selectedBitmap);
        }
    }
    /**
     * Maps a background category index from 0 to 7 onto one of BackgroundData's eight lists and
     * sets a new adapter on the content list. For example, index 2 shows thirdBackgrounds, and an
     * index outside 0 to 7 leaves the list as it is.
     */
    public void showBackgroundList(int i){
        switch (i) {
            case 0:
                bgContentList.setAdapter(new BackgroundAdapter(EditShayariActivity.this, BackgroundData.firstBackgrounds));
                break;
            case 1:
                bgContentList.setAdapter(new BackgroundAdapter(EditShayariActivity.this, BackgroundData.secondBackgrounds));
                break;
            case 2:
                bgContentList.setAdapter(new BackgroundAdapter(EditShayariActivity.this, BackgroundData.thirdBackgrounds));
                break;
            case 3:
                bgContentList.setAdapter(new BackgroundAdapter(EditShayariActivity.this, BackgroundData.fourthBackgrounds));
                break;
            case 4:
                bgContentList.setAdapter(new BackgroundAdapter(EditShayariActivity.this, BackgroundData.fifthBackgrounds));
                break;
            case 5:
                bgContentList.setAdapter(new BackgroundAdapter(EditShayariActivity.this, BackgroundData.sixthBackgrounds));
                break;
            case 6:
                bgContentList.setAdapter(new BackgroundAdapter(EditShayariActivity.this, BackgroundData.seventhBackgrounds));
                break;
            case 7:
                bgContentList.setAdapter(new BackgroundAdapter(EditShayariActivity.this, BackgroundData.eighthBackgrounds));
                break;
        }
    }
    /**
     * Reads the quotes for a category off the main thread; LoadQuotesTask.onPostExecute puts them
     * into the list.
     */
    public void loadQuotes(Context context, int i){
        new LoadQuotesTask(context,i).execute();
    }
    /**
     * Puts the text into the write box and moves the cursor to its end, so "abc" leaves it at 3.
     * string must not be null because its length is read.
     */
    public void setQuoteText(String string){
        quoteEditText.setText(string);
        quoteEditText.setSelection(string.length());
    }
    /**
     * Decodes a drawable resource id into a bitmap, wraps it as a drawable and adds it to
     * StickerView as a new sticker.
     */
    public void addStickerFromResource(int i){
        try{
            Bitmap resBitmap = BitmapFactory.decodeResource(getResources(),i);
            Drawable drawable = new BitmapDrawable(resBitmap);
            stickerView.addSticker(new DrawableSticker(drawable), -1);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }
    /**
     * Works like showBackgroundList but for 19 sticker categories, indexes 0 to 18. Index 10 shows
     * eleventhStickers, and any other index leaves the list unchanged.
     */
    public void showStickerList(int i){
        switch (i){
            case 0:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.firstStickers));
                break;
            case 1:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.secondStickers));
                break;
            case 2:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.thirdStickers));
                break;
            case 3:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.fourthStickers));
                break;
            case 4:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.fifthStickers));
                break;
            case 5:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.sixthStickers));
                break;
            case 6:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.seventhStickers));
                break;
            case 7:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.eighthStickers));
                break;
            case 8:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.ninthStickers));
                break;
            case 9:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.tenthStickers));
                break;
            case 10:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.eleventhStickers));
                break;
            case 11:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.twelfthStickers));
                break;
            case 12:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.thirteenthStickers));
                break;
            case 13:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.fourteenthStickers));
                break;
            case 14:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.fifteenthStickers));
                break;
            case 15:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.sixteenthStickers));
                break;
            case 16:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.seventeenthStickers));
                break;
            case 17:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.eighteenthStickers));
                break;
            case 18:
                stickerContentList.setAdapter(new StickerAdapter(EditShayariActivity.this, StickerData.nineteenthStickers));
                break;

        }
    }
    /**
     * Shows AppUtils.editedBitmap without a null check, so a null bitmap clears the image.
     */
    public void showEditedBackground(){
        bgImage.setImageBitmap(AppUtils.editedBitmap);
    }
    /**
     * Picks the OverlayData list for one of six blend modes and passes that mode on to the
     * adapter; any other mode changes nothing.
     */
    public void showOverlayList(PorterDuff.Mode mode){
        // Square item size: a fifth of the screen width minus a thirty-fourth of it, for the
        // five-column grid. On a 1080 px screen, 1080/5 = 216 and 1080/34 = 31 by integer
        // division, so items are 185 px.
        int itemSize = AppUtils.getScreenWidth(this)/5 - AppUtils.getScreenWidth(this)/34;
        switch(mode) {
            case OVERLAY:
                overlayContentList.setAdapter(new OverlayAdapter(EditShayariActivity.this, OverlayData.overlayItems, itemSize, itemSize, PorterDuff.Mode.OVERLAY));
                break;
            case LIGHTEN:
                overlayContentList.setAdapter(new OverlayAdapter(EditShayariActivity.this, OverlayData.lightenItems, itemSize, itemSize, PorterDuff.Mode.LIGHTEN));
                break;
            case MULTIPLY:
                overlayContentList.setAdapter(new OverlayAdapter(EditShayariActivity.this, OverlayData.multiplyItems, itemSize, itemSize, PorterDuff.Mode.MULTIPLY));
                break;
            case ADD:
                overlayContentList.setAdapter(new OverlayAdapter(EditShayariActivity.this, OverlayData.addItems, itemSize, itemSize, PorterDuff.Mode.ADD));
                break;
            case SCREEN:
                overlayContentList.setAdapter(new OverlayAdapter(EditShayariActivity.this, OverlayData.screenItems, itemSize, itemSize, PorterDuff.Mode.SCREEN));
                break;
            case DARKEN:
                overlayContentList.setAdapter(new OverlayAdapter(EditShayariActivity.this, OverlayData.darkenItems, itemSize, itemSize, PorterDuff.Mode.DARKEN));
                break;
        }
    }
    /**
     * Chains picking and cropping. A camera (122) or gallery (121) result puts a bitmap in
     * AppUtils.selectedBitmap and starts CropActivity with 113. An OK result for 113 shows that
     * bitmap as the background and collapses the background sheet. Results that are not OK do
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent;
        if (requestCode == 122 && resultCode == Activity.RESULT_OK) {

            // openCamera passes no output URI, so the camera returns only a small thumbnail bitmap
            // in the "data" extra.
            AppUtils.selectedBitmap = (Bitmap)data.getExtras().get("data");
            intent = new Intent(this,CropActivity.class);
            startActivityForResult(intent,113);

        } else if(requestCode == 121 && resultCode == Activity.RESULT_OK){

            intent = new Intent(this, CropActivity.class);
            try {
                // Decodes the picked content URI through the content resolver; an IOException
                // sends control to the file-path fallback below.
                AppUtils.selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                startActivityForResult(intent,113);
            }catch (IOException ioex){
                // Looks up the file path in the MediaStore DATA column, decodes that file as
                // ARGB_8888, and starts the crop step the same way.
                Uri uri = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri,filePath, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePath[0]);
                String imagePath = cursor.getString(columnIndex);
                cursor.close();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                AppUtils.selectedBitmap = BitmapFactory.decodeFile(imagePath, options);
                startActivityForResult(intent,113);
            }
        }
        // A separate if rather than another else-if. Code 113 matches neither earlier branch, so
        // only the crop result reaches this.
        if(requestCode == 113 && resultCode == Activity.RESULT_OK){
            bgImage.setImageBitmap(AppUtils.selectedBitmap);
            if (bgSheet.getState() == BottomSheetBehavior.STATE_EXPANDED){
                bgSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }
    /**
     * Collapses only the first expanded sheet, in the order background, font, overlay, sticker,
     * write. The activity finishes only when no sheet is expanded, so each press closes one sheet.
     */
    @Override
    public void onBackPressed() {
        if(bgSheet.getState() == BottomSheetBehavior.STATE_EXPANDED){
            bgSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }else if(fontSheet.getState() == BottomSheetBehavior.STATE_EXPANDED){
            fontSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }else if(overlaySheet.getState() == BottomSheetBehavior.STATE_EXPANDED){
            overlaySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }else if(stickerSheet.getState() == BottomSheetBehavior.STATE_EXPANDED){
            stickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }else if(writeQuoteSheet.getState()== BottomSheetBehavior.STATE_EXPANDED){
            writeQuoteSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }else{
            finish();
        }
    }

    /**
     * The camera opens only when storage write, storage read and camera permission are all
     * granted; otherwise all three are requested with code 111. The gallery needs the two storage
     * permissions and uses code 112. Answers come back in onRequestPermissionsResult.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.txtBgOpenCameraId:
                if(ContextCompat.checkSelfPermission(EditShayariActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(EditShayariActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(EditShayariActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                    openCamera();

                }else{
                    String permissionRequired[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    ActivityCompat.requestPermissions(EditShayariActivity.this,permissionRequired, 111);
                }
                break;
            case R.id.txtBgOpenGalleryId:
                if(ContextCompat.checkSelfPermission(EditShayariActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(EditShayariActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                    openGallery();

                }else{
                    String permissionRequired[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    ActivityCompat.requestPermissions(EditShayariActivity.this,permissionRequired, 112);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The order matters. The ads are set up before the views are bound, the toolbar must be bound
     * before setSupportActionBar, and quoteText must be set before addQuoteView reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_shayari);
        // The AdView is created in code and added to the editBnrView container; its unit id is set
        // before loadBannerAd runs.
        LinearLayout bannerView = findViewById(R.id.editBnrView);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.adds_bnr));
        bannerView.addView(bannerAd);
        loadBannerAd(this);

        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.adds_fscreen));

        AdRequest interstitialRequest=new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);

        initViews();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // An empty builder gives a VM policy with no checks or penalties, and it replaces the
        // process's current VM policy.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        Intent intent = getIntent();
        // Text passed in under the "str" extra. A missing or empty value falls back to the
        // double-tap hint string.
        quoteText = intent.getStringExtra("str");
        if (quoteText == null || quoteText.equals("")){
            quoteText=getString(R.string.double_tap_to_edit);
        }

        // AppUtils.selectedBitmap is static and outlives this activity, so a background picked
        // earlier is shown again.
        if (AppUtils.selectedBitmap != null){
            bgImage.setImageBitmap(AppUtils.selectedBitmap);
        }

        // Sets both the width and height of the content frame to the screen width minus 16, so a
        // 1080 px screen gives 1064 x 1064.
        screenWidth = AppUtils.getScreenWidth(this);
        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams)contentFrame.getLayoutParams();
        frameLayoutParams.width = screenWidth - 16;
        frameLayoutParams.height = screenWidth -16;
        contentFrame.setLayoutParams(frameLayoutParams);
        addQuoteView();
        // Although this is an AsyncTask, its doInBackground hands the view and sheet behaviour work
        // to the main thread.
        new SetupViewsTask(this).execute();

        // Each tool tab expands its sheet and recolours the toolbar and status bar with that tab's
        // pair of colours.
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                switch (tabId){
                    case R.id.edit_tab_change_bg:
                        // the first selection does not open the background sheet
                        if(bgTabSelectCount != 0){
                            bgSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                        // Incremented after the check, so the first selection sees 0 and every
                        // later one sees at least 1.
                        bgTabSelectCount++;
                        toolbar.setBackgroundColor(getResources().getColor(R.color.tab1));
                        setStatusBarColor(getResources().getColor(R.color.tab1dark));
                        break;
                    case R.id.edit_tab_change_font:
                        fontSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        toolbar.setBackgroundColor(getResources().getColor(R.color.tab2));
                        setStatusBarColor(getResources().getColor(R.color.tab2dark));
                        break;
                    case R.id.edit_overlay_image:
                        overlaySheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        toolbar.setBackgroundColor(getResources().getColor(R.color.tab3));
                        setStatusBarColor(getResources().getColor(R.color.tab3dark));
                        break;
                    case R.id.edit_tab_stickers:
                        stickerSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        toolbar.setBackgroundColor(getResources().getColor(R.color.tab4));
                        setStatusBarColor(getResources().getColor(R.color.tab4dark));
                        break;
                }
            }
        });
        // A collapsed sheet leaves its tab selected, so tapping that tab again fires a reselect.
        // This handler re-expands the sheet, and for the background tab it does so without
        // checking the counter.
        bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReselected(int tabId) {
                switch (tabId){
                    case R.id.edit_tab_change_bg:
                        bgSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        toolbar.setBackgroundColor(getResources().getColor(R.color.tab1));
                        setStatusBarColor(getResources().getColor(R.color.tab1dark));
                        break;
                    case R.id.edit_tab_change_font:
                        fontSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        toolbar.setBackgroundColor(getResources().getColor(R.color.tab2));
                        setStatusBarColor(getResources().getColor(R.color.tab2dark));
                        break;
                    case R.id.edit_overlay_image:
                        overlaySheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        toolbar.setBackgroundColor(getResources().getColor(R.color.tab3));
                        setStatusBarColor(getResources().getColor(R.color.tab3dark));
                        break;
                    case R.id.edit_tab_stickers:
                        stickerSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        toolbar.setBackgroundColor(getResources().getColor(R.color.tab4));
                        setStatusBarColor(getResources().getColor(R.color.tab4dark));
                        break;

                }
            }
        });
    }

    /**
     * The menu is kept so the sheet callbacks can change item 0's icon and visibility.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        optionsMenu = menu;
        return true;
    }

    /**
     * While the write sheet is open, next confirms it: it collapses the sheet, copies the edit box
     * into quoteText and the label, and may show an interstitial. Otherwise it collapses the first
     * expanded tool sheet, and with every sheet closed it captures and shares the frame.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.next:
                if (writeQuoteSheet.getState() == BottomSheetBehavior.STATE_EXPANDED){
                    writeQuoteSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    quoteText = quoteEditText.getText().toString();
                    // An empty entry falls back to a fixed hint string.
                    if(quoteText == null || quoteText.equals("")){
                        quoteText = "Double Tap To Edit";
                    }
                    quoteView.setText(quoteText);
                    showInterstitialAd();
                }else if(bgSheet.getState() == BottomSheetBehavior.STATE_EXPANDED){
                    bgSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }else if(fontSheet.getState() == BottomSheetBehavior.STATE_EXPANDED){
                    fontSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }else if(overlaySheet.getState() == BottomSheetBehavior.STATE_EXPANDED){
                    overlaySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }else if(stickerSheet.getState() == BottomSheetBehavior.STATE_EXPANDED){
                    stickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                else{
                    // Reached only when every sheet is collapsed.
                    new CaptureFrameTask(contentFrame).execute();
                }
                break;

            // quoteView's enabled flag is the lock. Disabling it shows the unlock icon. Enabling
            // it shows the lock icon and collapses the sticker sheet, whose callback also enables
            // quoteView on collapse.
            case R.id.lock:{
                if(quoteView.isEnabled()){
                    quoteView.setEnabled(false);
                    item.setIcon(R.drawable.ic_unlock);
                }else{
                    quoteView.setEnabled(true);
                    item.setIcon(R.drawable.ic_lock);
                    if(stickerSheet.getState() == BottomSheetBehavior.STATE_EXPANDED){
                        stickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
                break;
            }
            case android.R.id.home:
                onBackPressed();
                break;
        }

        // The superclass call also runs for items handled above, so the return value is whatever
        // AppCompatActivity gives.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on every resume, including the return from ShareActivity. It turns the sticker controls
     * back on after CaptureFrameTask hid them.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (stickerView != null){
            stickerView.setControlsVisible(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets go of the static views unless a newer editor has taken them, so they keep no
        // destroyed activity alive.
        if (contentFrame == findViewById(R.id.frameContentId)){
            contentFrame = null;
            writeQuoteSheet = null;
            quoteEditText = null;
            bgImage = null;
            quoteView = null;
        }
    }

    /**
     * Wires the lists, the font pager, the sticker icons and two sheet callbacks, then shows a
     * one-time hint on the quote view. doInBackground only posts a runnable, and onPostExecute is
     * queued on the main thread after it, so the hint is built after the views are wired.
     */
    private class SetupViewsTask extends AsyncTask<Void, Void, Void>{
        Context context;
        private SetupViewsTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... voids) {//---------------------------------Background List--------------------------------------------
            // Every step touches views or sheet behaviours, so it runs on the UI thread, which owns them.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Horizontal category strip for backgrounds; its adapter is given this
                    // activity.
                    LinearLayoutManager bgLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    bgTypeList.setHasFixedSize(true);
                    bgTypeList.setLayoutManager(bgLinearLayoutManager);
                    bgTypeList.setNestedScrollingEnabled(false);
                    bgTypeList.setAdapter(new BackgroundTypeAdapter(EditShayariActivity.this, BackgroundData.types));

                    // The content list gets only a layout manager here. Its adapter comes from
                    // showBackgroundList, so it stays empty until a category is chosen.
                    LinearLayoutManager bgCatLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    bgContentList.setHasFixedSize(true);
                    bgContentList.setLayoutManager(bgCatLayoutManager);

                    //--------------------------------Font List ------------------------------------------
                    fontPager.setAdapter(new FontPagerAdapter(getSupportFragmentManager()));
                    fontPager.setPagingEnabled(false);
                    fontTabLayout.setupWithViewPager(fontPager);

                    //--------------------------------Overlay List--------------------------------------------
                    LinearLayoutManager overlayLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    overlayTypeList.setHasFixedSize(true);
                    overlayTypeList.setLayoutManager(overlayLayoutManager);
                    overlayTypeList.setNestedScrollingEnabled(false);
                    overlayTypeList.setAdapter(new OverlayTypeAdapter(context, OverlayData.modes));

                    // Five-column grid, which is the count that showOverlayList divides the screen
                    // width by.
                    overlayContentList.setHasFixedSize(true);
                    overlayContentList.setLayoutManager(new GridLayoutManager(EditShayariActivity.this,5));
                    //--------------------------------Sticker List--------------------------------------------
                    LinearLayoutManager stickerLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    stickerTypeList.setHasFixedSize(true);
                    stickerTypeList.setLayoutManager(stickerLayoutManager);
                    stickerTypeList.setNestedScrollingEnabled(false);
                    stickerTypeList.setAdapter(new StickerTypeAdapter(EditShayariActivity.this, StickerData.types));

                    stickerContentList.setHasFixedSize(true);
                    // Sticker items also use a five-column grid and are filled by showStickerList.
                    stickerContentList.setLayoutManager(new GridLayoutManager(EditShayariActivity.this,5));

                    //---------------------------------Write Quote List--------------------------------------
                    LinearLayoutManager quoteCatManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
                    // The quote categories scroll horizontally; the vertical quote list below is
                    // filled by LoadQuotesTask.
                    quoteCatList.setHasFixedSize(true);
                    quoteCatList.setLayoutManager(quoteCatManager);
                    quoteCatList.setNestedScrollingEnabled(false);
                    quoteCatList.setAdapter(new QuoteCategoryAdapter(context,QuoteData.categories));
                    quoteContentList.setHasFixedSize(true);
                    quoteContentList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false));

                    // Called here so the sticker icons are set on the UI thread together with the
                    // other view work.
                    setupStickers();

                    // The sticker sheet state drives the lock. When it expands, quoteView is
                    // disabled and item 0 shows the unlock icon; when it collapses, both are
                    // reversed. optionsMenu must already exist by the time the sheet changes
                    // state.
                    stickerSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onSlide(@NonNull View view, float v) {

                        }

                        @Override
                        public void onStateChanged(@NonNull View view, int i) {
                            if(i == BottomSheetBehavior.STATE_COLLAPSED){
                                quoteView.setEnabled(true);
                                optionsMenu.getItem(0).setIcon(ContextCompat.getDrawable(EditShayariActivity.this, R.drawable.ic_lock));
                            }else if (i == BottomSheetBehavior.STATE_EXPANDED){
                                quoteView.setEnabled(false);
                                optionsMenu.getItem(0).setIcon(ContextCompat.getDrawable(EditShayariActivity.this, R.drawable.ic_unlock));
                            }
                        }
                    });
                    // When the write sheet collapses, the keyboard is hidden and item 0 is shown.
                    // Any other state, including dragging, settling or expanded, hides item 0.
                    writeQuoteSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onSlide(@NonNull View view, float v) {
                        }

                        @Override
                        public void onStateChanged(@NonNull View view, int i) {
                            if(i == BottomSheetBehavior.STATE_COLLAPSED){
                                // The window token comes from the sheet view passed to the
                                // callback.
                                InputMethodManager inputManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(view.getWindowToken(),0);
                                optionsMenu.getItem(0).setVisible(true);

                            }else{
                                optionsMenu.getItem(0).setVisible(false);
                            }
                        }
                    });
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Runs after the posted runnable above, so quoteView is already in place as the hint's
            // target; the show-once id is set to "DoubleTapId".
            OneTimeHint promptView = new OneTimeHint(EditShayariActivity.this);
            promptView.setText("Double tap to edit Shayari/text.");
            promptView.setTarget(quoteView);
            promptView.setBackgroundColor(Color.RED);
            promptView.setTextColor(Color.WHITE);
            promptView.setGravity(Gravity.CENTER);
            promptView.setTextSize(15);
            promptView.setShowOnceId("DoubleTapId");
            promptView.show();
        }
    }

    /**
     * Loads a category's quotes from DatabaseHelper in the background and sets a new QuoteAdapter
     * on the UI thread. The empty list made in onPreExecute is replaced by the query result.
     */
    private class LoadQuotesTask extends AsyncTask<Void, Void, Void>{
        List<Object> items;
        Context context;
        int categoryId;
        LoadQuotesTask(Context context, int category){
            this.context = context;
            this.categoryId = category;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            items = new ArrayList<>();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Only the database read runs off the main thread; the list view is touched only in
            // onPostExecute.
            items = new DatabaseHelper(EditShayariActivity.this).getQuotes(categoryId);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            quoteContentList.setAdapter(new QuoteAdapter(context,items));
        }
    }

    /**
     * Renders the content frame into a bitmap for sharing. onPreExecute hides the sticker
     * controls, doInBackground posts the capture to the UI thread, and onPostExecute opens
     * ShareActivity.
     */
    private class CaptureFrameTask extends AsyncTask<Void, Void, Void>{
        FrameLayout frame;
        Bitmap result;
        public CaptureFrameTask(FrameLayout frame){
            this.frame = frame;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The drawing cache is built and read on the UI thread, which owns the frame.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With the drawing cache enabled, getDrawingCache returns a bitmap of the
                    // frame as it currently looks. That bitmap is then drawn onto a new bitmap of
                    // the same size and config, which becomes AppUtils.shareBitmap.
                    frame.setDrawingCacheEnabled(true);
                    Bitmap viewBitmap = Bitmap.createBitmap(frame.getDrawingCache());
                    result = Bitmap.createBitmap(viewBitmap.getWidth(),viewBitmap.getHeight(),viewBitmap.getConfig());
                    Canvas canvas = new Canvas(result);
                    // The new bitmap is filled transparent, then the frame image is drawn at 0,0
                    // with no paint.
                    canvas.drawColor(Color.TRANSPARENT);
                    canvas.drawBitmap(viewBitmap,0,0,null);

                    AppUtils.shareBitmap = result;
                }
            });
            return null;
        }

        /**
         * Runs on the UI thread after capture: ShareActivity reads AppUtils.shareBitmap, which
         * the capture that doInBackground posted to the UI thread before this has set by now, so
         * the share screen always sees this frame.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Intent i = new Intent(EditShayariActivity.this, ShareActivity.class);
            // Opens the share screen, then tries to show the interstitial.
            startActivity(i);
            showInterstitialAd();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Hides the sticker controls before the frame is captured, so they stay out of the
            // shared image; onPostResume turns them back on.
            stickerView.setControlsVisible(false);
        }
    }

    /**
     * permissions and grantResults follow the order of the arrays passed to requestPermissions in
     * onClick.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 111 opens the camera when storage write, the first result, is granted and the camera
        // permission is held too; code 112 opens the gallery when storage write is granted.
        if (grantResults != null && grantResults.length > 0){

            if(requestCode == 111 && grantResults[0] ==  PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(EditShayariActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                openCamera();
            }

            if(requestCode == 112 && grantResults[0] ==  PackageManager.PERMISSION_GRANTED){
                openGallery();
            }
        }
    }
    /**
     * Starts the system camera with code 122 and no output URI, so onActivityResult's camera
     * branch handles the result.
     */
    public void openCamera(){
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent,122);
    }
    /**
     * Starts a picker over external images with code 121; the chosen image's URI comes back as the
     * result's data.
     */
    public void openGallery(){
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 121);
    }
}
