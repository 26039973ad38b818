/*
 * Runs the screen where a quote is laid over a background image with overlays and stickers and
 * then saved as a picture. onCreate sizes a square frame, places a touch-driven quote text view
 * inside the sticker view, and fills the type lists; the public show*Page methods then load a
 * matching content adapter into the background, sticker or overlay grid. A camera or gallery pick
 * is decoded into the shared ImageHolder.bitmap and passed to CropActivity, and the crop result
 * becomes the background. Five bottom sheets share one rule: the next action and back collapse the
 * first expanded sheet they find, and only when none is expanded do they save the frame or leave
 * to the main screen. The static binding, quote views and write sheet are read across the program,
 * so onCreate sets them and onDestroy clears them only if they still belong to this instance.
 */
package jalvitra.maker.shayari.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import backgrounds.BackgroundData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import jalvitra.maker.shayari.R;
import jalvitra.maker.shayari.libs.stickerflying.ScaleIconEvent;
import jalvitra.maker.shayari.libs.stickerflying.StickerView;
import shayari.app.core.util.ImageHolder;
import shayari.app.core.util.QuoteData;

import stickers.FlipIconEvent;
import stickers.StickerData;

import adapters.BackgroundAdapter;
import adapters.BgTypeAdapter;
import adapters.FontPagerAdapter;
import adapters.OverlayAdapter;
import adapters.OverlayTypeAdapter;
import adapters.QuoteCategoryAdapter;
import adapters.StickerAdapter;
import adapters.StickerTypeAdapter;

import databinding.EditShayariBinding;

import utils.OverlayData;
import utils.StickerTouchListener;
import utils.TouchHandler;

import events.DeleteIconEvent;
import helpers.BringToFrontIconEvent;
import editor.NoActionModeCallback;
import editor.FontTabConfig;
import editor.SheetStateCallback;
import editor.SaveImageTask;
import tutorial.TutorialView;
import icons.StickerIcon;

/**
 * Acts as its own click listener for the gallery and camera text buttons. The three result
 * launchers are registered in the constructor, so they exist before onCreate runs.
 */
public class EditShayariActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These fields are static so other classes can reach the current editor's views. Each onCreate
     * overwrites them with the newest instance's views, and its onDestroy lets go of them.
     */
    public static EditShayariBinding binding;
    /**
     * Counts every selection of the background tab, the first one included; only its comparison
     * with zero is ever read, so values above one all behave the same.
     */
    public int bgSelectCount = 0;
    /**
     * Holds the options menu once onCreateOptionsMenu has run; null before that.
     */
    public Menu menu;

    public static AppCompatTextView quoteTextView;
    /**
     * The current quote string. It is set from the intent extra "str" in onCreate and from the
     * edit box when the next action closes the write sheet; each of those paths puts a placeholder
     * in its place when the text is empty.
     */
    public static String quoteText;
    public static EditText quoteEditText;

    public RecyclerView bgTypeList;
    public RecyclerView backgroundList;
    public RecyclerView overlayTypeList;
    public RecyclerView overlayList;
    public RecyclerView stickerTypeList;
    public RecyclerView stickerList;
    public RecyclerView quoteCategoryList;
    public RecyclerView quoteList;
    public ArrayList itemList = new ArrayList<>();

    public TabLayout fontTabLayout;

    public BottomSheetBehavior bottomBackgroundSheet;
    public BottomSheetBehavior bottomFontSheet;
    public BottomSheetBehavior bottomOverlaySheet;
    public BottomSheetBehavior bottomStickerSheet;
    /**
     * Static like the views above, and cleared with them in onDestroy. The next action reads the
     * edit box into the quote only while this sheet is expanded.
     */
    public static BottomSheetBehavior writeQuoteSheet;

    public TextView openGalleryText;
    public TextView openCameraText;


    /**
     * Content URI of camera.png in the app's external files folder, handed to the camera as its
     * output target and read back in the camera callback; it stays null if FileProvider rejects
     * the file in onCreate.
     */
    public Uri cameraUri;

    /**
     * Launched by both the camera and gallery callbacks once they have put a bitmap in
     * ImageHolder.bitmap; its own callback shows the result as the background.
     */
    public ActivityResultLauncher<Intent> cropLauncher;
    public ActivityResultLauncher<Intent> cameraLauncher;
    public ActivityResultLauncher<Intent> galleryLauncher;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Overwrites the static binding with this instance's views; every later step in onCreate,
        // and the static readers elsewhere, rely on it being set first.
        binding = EditShayariBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        // The up arrow arrives as android.R.id.home in onOptionsItemSelected, which hands it to
        // onBackPressed so it follows the same sheet-collapsing order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        quoteEditText = findViewById(R.id.quoteEditText);
        openGalleryText = findViewById(R.id.txtBgOpenGalleryId);
        openCameraText = findViewById(R.id.txtBgOpenCameraId);
        openGalleryText.setOnClickListener(this);
        openCameraText.setOnClickListener(this);
        // With the custom action mode callback, no long click and no text selection, the quote
        // edit box offers no selection toolbar.
        quoteEditText.setCustomSelectionActionModeCallback(new NoActionModeCallback());
        quoteEditText.setLongClickable(false);

        quoteEditText.setTextIsSelectable(false);

        bgTypeList = findViewById(R.id.typeOfBG);
        backgroundList = findViewById(R.id.backgroundContent);
        fontTabLayout = findViewById(R.id.tabLayoutFont);
        overlayTypeList = findViewById(R.id.typeOfOverlay);
        overlayList = findViewById(R.id.overlayContent);
        stickerTypeList = findViewById(R.id.typeOfSticker);
        stickerList = findViewById(R.id.stickerContent);
        quoteCategoryList = findViewById(R.id.quoteCatTypeRecycleView);
        quoteList = findViewById(R.id.quoteContentRecycleView);

        // BottomSheetBehavior.from throws when the view's layout params carry no bottom sheet
        // behavior, so each of these ids must name a sheet view inside a CoordinatorLayout.
        bottomBackgroundSheet = BottomSheetBehavior.from(findViewById(R.id.bottomBackgroundtLayout));
        bottomFontSheet = BottomSheetBehavior.from(findViewById(R.id.bottomFontLayout));
        bottomOverlaySheet = BottomSheetBehavior.from(findViewById(R.id.bottomOverlayLayout));
        bottomStickerSheet = BottomSheetBehavior.from(findViewById(R.id.bottomStickerLayout));
        writeQuoteSheet = BottomSheetBehavior.from(findViewById(R.id.writeQuoteLayout));
        // Starting all five sheets collapsed means the back and next handlers, which act only on
        // STATE_EXPANDED, find nothing open at first.
        bottomBackgroundSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomFontSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomOverlaySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomStickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        writeQuoteSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // The fallback decode in the camera callback rebuilds this same folder and file name, so
        // the two must stay in step.
        File mediaStorageDir = getExternalFilesDir("");
        File file = new File(mediaStorageDir, "camera.png");
        try {
            // The authority is the package name plus ".provider" and must match a provider
            // declared for the app; getUriForFile throws IllegalArgumentException when the file
            // lies outside that provider's paths, and then cameraUri is left null.
            cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // A missing or empty "str" extra falls back to the double_tap_to_edit string resource.
        quoteText = getIntent().getStringExtra("str");
        if (quoteText == null || quoteText.equals("")) {
            quoteText = getString(R.string.double_tap_to_edit);
        }
        // ImageHolder.bitmap is shared static state; when it is null the background view keeps
        // whatever image the layout gives it.
        Bitmap bitmap = ImageHolder.bitmap;
        if (bitmap != null) {
            binding.bgImage.setImageBitmap(bitmap);
        }

        // The frame is made square with a side of the screen width minus 22 px, for example 1080
        // gives a 1058 by 1058 frame. The cast assumes the frame's parent is a LinearLayout.
        int screenWidth = ImageHolder.getScreenWidth(this);
        LinearLayout.LayoutParams frameParams = (LinearLayout.LayoutParams) binding.frameContent.getLayoutParams();
        frameParams.height = frameParams.width = screenWidth - 22;
        binding.frameContent.setLayoutParams(frameParams);


        // The quote view is built in code rather than from the layout: white, bold, centred, 26
        // sp, with 4 px padding on every side.
        quoteTextView = new AppCompatTextView(this, null);
        quoteTextView.setTextColor(Color.WHITE);
        quoteTextView.setTypeface(null, Typeface.BOLD);
        quoteTextView.setGravity(Gravity.CENTER);
        quoteTextView.setText(quoteText);
        quoteTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Sized from the window metrics: width minus 20 by half the height, for example 1080 by
        // 2340 gives 1060 by 1170 px.
        RelativeLayout.LayoutParams localLayoutParams =
                new RelativeLayout.LayoutParams(displayMetrics.widthPixels - 20, displayMetrics.heightPixels / 2);
        quoteTextView.setPadding(4, 4, 4, 4);
        quoteTextView.setLayoutParams(localLayoutParams);
        // The TouchHandler receives this activity and a gesture detector built on
        // TouchHandler.TouchListener, and StickerTouchListener wraps it as the quote view's touch
        // listener.
        TouchHandler touchHandler = new TouchHandler();
        touchHandler.context = this;
        touchHandler.gestureDetector = new GestureDetector(this, new TouchHandler.TouchListener());
        quoteTextView.setOnTouchListener(new StickerTouchListener(touchHandler));
        // Index 0 makes the quote view the first child of the sticker view, so any child added
        // later is drawn over it.
        binding.stickerView.addView(quoteTextView, 0);
        LinearLayoutManager bgTypeLayoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        bgTypeList.setHasFixedSize(true);
        bgTypeList.setLayoutManager(bgTypeLayoutManager);
        bgTypeList.setNestedScrollingEnabled(false);
        // Only the type lists get an adapter here; the background, overlay, sticker and quote
        // content lists stay empty until an adapter is set on them later.
        bgTypeList.setAdapter(new BgTypeAdapter(this, BackgroundData.types));

        LinearLayoutManager backgroundLayoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        backgroundList.setHasFixedSize(true);
        backgroundList.setLayoutManager(backgroundLayoutManager);

        ViewPager2 fontPager = findViewById(R.id.containerFont);
        FontPagerAdapter fontPagerAdapter = new FontPagerAdapter(this);
        fontPager.setAdapter(fontPagerAdapter);
        // Swiping is turned off, so font pages change only through the tabs joined by the
        // TabLayoutMediator below.
        fontPager.setUserInputEnabled(false);
        new TabLayoutMediator(fontTabLayout, fontPager, new FontTabConfig(fontPagerAdapter)).attach();

        LinearLayoutManager overlayTypeLayoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        overlayTypeList.setHasFixedSize(true);
        overlayTypeList.setLayoutManager(overlayTypeLayoutManager);
        overlayTypeList.setNestedScrollingEnabled(false);
        overlayTypeList.setAdapter(new OverlayTypeAdapter(this, OverlayData.modes));

        // Overlays and stickers are shown five to a row; their type and category lists scroll
        // sideways.
        GridLayoutManager overlayLayoutManager
                = new GridLayoutManager(this, 5);
        overlayList.setHasFixedSize(true);
        overlayList.setLayoutManager(overlayLayoutManager);

        LinearLayoutManager stickerTypeLayoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        stickerTypeList.setHasFixedSize(true);
        stickerTypeList.setLayoutManager(stickerTypeLayoutManager);
        stickerTypeList.setNestedScrollingEnabled(false);
        stickerTypeList.setAdapter(new StickerTypeAdapter(this, StickerData.types));

        GridLayoutManager stickerLayoutManager
                = new GridLayoutManager(this, 5);
        stickerList.setHasFixedSize(true);
        stickerList.setLayoutManager(stickerLayoutManager);

        LinearLayoutManager quoteCatTypeLayoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        quoteCategoryList.setHasFixedSize(true);
        quoteCategoryList.setLayoutManager(quoteCatTypeLayoutManager);
        quoteCategoryList.setNestedScrollingEnabled(false);
        quoteCategoryList.setAdapter(new QuoteCategoryAdapter(this, QuoteData.categories));

        LinearLayoutManager quoteLayoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        quoteList.setHasFixedSize(true);
        quoteList.setLayoutManager(quoteLayoutManager);

        // Each icon pairs a drawable with an int value and an event object; the four go to the
        // sticker view in one setIcons call, in the order close, scale, flip, bring to front.
        StickerIcon close = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_close), 0);
        close.iconEvent = new DeleteIconEvent();
        StickerIcon scale = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_scale), 3);
        scale.iconEvent = new ScaleIconEvent();
        StickerIcon flip = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_flip), 1);
        flip.iconEvent = new FlipIconEvent();
        StickerIcon bringUp = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_bring_to_front), 2);
        bringUp.iconEvent = new BringToFrontIconEvent();
        binding.stickerView.setIcons(Arrays.asList(close, scale, flip, bringUp));
        binding.stickerView.setBackgroundColor(Color.TRANSPARENT);
        // Starts unlocked; the lock menu item reads this same field to decide which way to toggle.
        binding.stickerView.locked = false;
        binding.stickerView.invalidate();
        binding.stickerView.constrained = true;
        binding.stickerView.postInvalidate();

        writeQuoteSheet.addBottomSheetCallback(new SheetStateCallback(this));
        // The flag lives in private preferences named after the package. It is written as false
        // with a synchronous commit before the tutorial is shown, so later onCreate calls skip the
        // tutorial unless the stored value is reset.
        SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        boolean isFirstStart = prefs.getBoolean("firstRun", true);
        if (isFirstStart) {
            prefs.edit().putBoolean("firstRun", false).commit();

            // The tutorial points at the quote view; the values 2 given to direction, gravity and
            // type are passed through as they stand.
            TutorialView tutorial = new TutorialView(this, quoteTextView);
            tutorial.direction = 2;
            tutorial.gravity = 2;
            tutorial.type = 2;
            tutorial.setTitle("Double tap to edit text.");
            tutorial.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tutorial.setClickable(false);
            ((ViewGroup) getWindow().getDecorView()).addView(tutorial);

            // Fades the tutorial in over 400 ms; setFillAfter keeps it fully opaque once the
            // animation ends.
            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setDuration(400);
            fadeIn.setFillAfter(true);
            tutorial.startAnimation(fadeIn);
        }

        // Every branch returns true, unknown items too, so each tapped item is shown as selected.
        // The font, overlay and sticker tabs open their sheets on every tap.
        binding.bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.bg:
                        // The first background selection does not open its sheet.
                        if (bgSelectCount != 0) {
                            bottomBackgroundSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                        bgSelectCount++;
                        return true;
                    case R.id.font:
                        bottomFontSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        return true;
                    case R.id.overlay:
                        bottomOverlaySheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        return true;
                    case R.id.stickers:
                        bottomStickerSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        return true;
                    default:
                        return true;
                }
            }
        });

    }

    /**
     * Turns the sticker border and icons back on each time the activity resumes, undoing the
     * hiding done by the save path in onOptionsItemSelected.
     */
    @Override
    public final void onPostResume() {
        super.onPostResume();
        StickerView stickerView = binding.stickerView;
        if (stickerView != null) {
            stickerView.showBorder = true;
            stickerView.showIcons = true;
            stickerView.invalidate();
        }
    }

    /**
     * Runs the superclass teardown first, then compares views to decide whether the static fields
     * still point at this instance.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Lets go of the static views unless a newer editor has taken them, so they keep no
        // destroyed activity alive.
        if (binding.frameContent == findViewById(R.id.frameContent)) {
            binding = null;
            quoteTextView = null;
            quoteEditText = null;
            writeQuoteSheet = null;
        }
    }

    /**
     * Every case ends by calling the superclass, whose return value is passed back; the lock case
     * is last, so it needs no break.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.next:
                // Checks in a fixed order: write sheet, background, font, overlay, sticker. Each
                // tap collapses at most one sheet. For example, with the font and sticker sheets
                // both open, the first tap closes font, the second closes sticker and the third
                // saves.
                if (writeQuoteSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    writeQuoteSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    // getText().toString() does not return null here, so in practice only the
                    // empty case switches to the "Double Tap To Edit" placeholder.
                    quoteText = quoteEditText.getText().toString();
                    if (quoteText == null || quoteText.equals("")) {
                        quoteText = "Double Tap To Edit";
                    }
                    quoteTextView.setText(quoteText);
                } else if (bottomBackgroundSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomBackgroundSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (bottomFontSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomFontSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (bottomOverlaySheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomOverlaySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (bottomStickerSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomStickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    // Hide the sticker border and icons before the image is saved.
                    Thread thread = new Thread(new SaveImageTask(this, binding.frameContent));
                    StickerView stickerView = binding.stickerView;
                    stickerView.showBorder = false;
                    stickerView.showIcons = false;
                    stickerView.invalidate();
                    thread.start();
                }
                break;
            // Toggles the sticker view's locked flag and the quote view's enabled state together,
            // so a locked canvas also stops the quote view from being enabled. The icon is
            // switched to match the new state.
            case R.id.lock:
                if (binding.stickerView.locked) {
                    menuItem.setIcon(R.drawable.ic_unlock);
                    quoteTextView.setEnabled(true);
                    StickerView stickerView = binding.stickerView;
                    stickerView.locked = false;
                    stickerView.invalidate();
                } else {
                    menuItem.setIcon(R.drawable.ic_lock);
                    StickerView stickerView = binding.stickerView;
                    stickerView.locked = true;
                    stickerView.invalidate();
                    quoteTextView.setEnabled(false);
                }

        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtBgOpenCameraId:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // EXTRA_OUTPUT tells the camera app to write the full image to cameraUri,
                    // which is where the camera callback reads it back from.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    cameraLauncher.launch(cameraIntent);
                } else {
                    ActivityCompat.requestPermissions(EditShayariActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 111);
                }
                break;

            case R.id.txtBgOpenGalleryId:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    galleryLauncher.launch(galleryIntent);
                } else {
                    ActivityCompat.requestPermissions(EditShayariActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 112);
                }
                break;
        }
    }

    /**
     * Collapses the first expanded sheet, checking background, font, overlay, sticker and then the
     * write sheet; this differs from the next action, which checks the write sheet first. With
     * none open, it finishes this screen and opens the main one.
     */
    @Override
    public final void onBackPressed() {
        if (bottomBackgroundSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomBackgroundSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (bottomFontSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomFontSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (bottomOverlaySheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomOverlaySheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (bottomStickerSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomStickerSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (writeQuoteSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            writeQuoteSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            finish();
            MainActivity.openMain(EditShayariActivity.this);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 111 relaunches the camera and 112 relaunches the gallery when the first entry of the
        // result array is granted; the camera also needs its own permission. An empty result does
        // nothing.
        if (grantResults != null && grantResults.length > 0) {
            if (requestCode == 111 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                cameraLauncher.launch(cameraIntent);
            }
            if (requestCode == 112 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                galleryLauncher.launch(galleryIntent);
            }
        }
    }

    /**
     * Maps type index 0 to 7 onto the eight background arrays, building a new adapter on each
     * call; any other index leaves the current adapter in place.
     */
    public final void showBackgroundPage(int i) {
        switch (i) {
            case 0:
                backgroundList.setAdapter(new BackgroundAdapter(this, BackgroundData.firstBackgrounds));
                break;
            case 1:
                backgroundList.setAdapter(new BackgroundAdapter(this, BackgroundData.secondBackgrounds));
                break;
            case 2:
                backgroundList.setAdapter(new BackgroundAdapter(this, BackgroundData.thirdBackgrounds));
                break;
            case 3:
                backgroundList.setAdapter(new BackgroundAdapter(this, BackgroundData.fourthBackgrounds));
                break;
            case 4:
                backgroundList.setAdapter(new BackgroundAdapter(this, BackgroundData.fifthBackgrounds));
                break;
            case 5:
                backgroundList.setAdapter(new BackgroundAdapter(this, BackgroundData.sixthBackgrounds));
                break;
            case 6:
                backgroundList.setAdapter(new BackgroundAdapter(this, BackgroundData.seventhBackgrounds));
                break;
            case 7:
                backgroundList.setAdapter(new BackgroundAdapter(this, BackgroundData.eighthBackgrounds));
        }
    }


    /**
     * Maps index 0 to 18 onto the nineteen sticker arrays with a fresh adapter each time; any
     * other index changes nothing.
     */
    public final void showStickerPage(int i) {
        switch (i) {
            case 0:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.firstStickers));
                break;
            case 1:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.secondStickers));
                break;
            case 2:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.thirdStickers));
                break;
            case 3:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.fourthStickers));
                break;
            case 4:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.fifthStickers));
                break;
            case 5:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.sixthStickers));
                break;
            case 6:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.seventhStickers));
                break;
            case 7:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.eighthStickers));
                break;
            case 8:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.ninthStickers));
                break;
            case 9:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.tenthStickers));
                break;
            case 10:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.eleventhStickers));
                break;
            case 11:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.twelfthStickers));
                break;
            case 12:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.thirteenthStickers));
                break;
            case 13:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.fourteenthStickers));
                break;
            case 14:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.fifteenthStickers));
                break;
            case 15:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.sixteenthStickers));
                break;
            case 16:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.seventeenthStickers));
                break;
            case 17:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.eighteenthStickers));
                break;
            case 18:
                stickerList.setAdapter(new StickerAdapter(this, StickerData.nineteenthStickers));
                break;
        }
    }

    /**
     * Six blend modes each select their own item array, and the mode is also passed to the
     * adapter. Any other mode leaves the list as it is, and a null mode throws
     * NullPointerException from the enum switch.
     */
    public final void showOverlayPage(PorterDuff.Mode mode) {
        switch (mode) {
            case OVERLAY:
                overlayList.setAdapter(new OverlayAdapter(this, OverlayData.overlayItems, mode));
                break;
            case LIGHTEN:
                overlayList.setAdapter(new OverlayAdapter(this, OverlayData.lightenItems, mode));
                break;
            case MULTIPLY:
                overlayList.setAdapter(new OverlayAdapter(this, OverlayData.multiplyItems, mode));
                break;
            case ADD:
                overlayList.setAdapter(new OverlayAdapter(this, OverlayData.addItems, mode));
                break;
            case SCREEN:
                overlayList.setAdapter(new OverlayAdapter(this, OverlayData.screenItems, mode));
                break;
            case DARKEN:
                overlayList.setAdapter(new OverlayAdapter(this, OverlayData.darkenItems, mode));
                break;
        }
    }

    /**
     * On RESULT_OK the background is redrawn from ImageHolder.bitmap and an open background sheet
     * is collapsed; a cancelled crop leaves the background unchanged.
     */
    private ActivityResultCallback<ActivityResult> cropCallback() {
        return new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    binding.bgImage.setImageBitmap(ImageHolder.bitmap);
                    if (bottomBackgroundSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomBackgroundSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            }
        };
    }

    /**
     * Acts only on RESULT_OK. The image is read from cameraUri, where the camera was told to write
     * it.
     */
    private ActivityResultCallback<ActivityResult> cameraCallback() {
        return new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        // If the decode through the content resolver throws, the image is loaded
                        // again from the camera's file as ARGB_8888 (the file provider has no DATA
                        // column).
                        ImageHolder.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), cameraUri);
                    } catch (IOException e) {
                        e.printStackTrace();

                        String picturePath = new File(getExternalFilesDir(""), "camera.png").getPath();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        ImageHolder.bitmap = BitmapFactory.decodeFile(picturePath, options);
                    }
                    // The crop intent carries no extras; the decoded image is left in
                    // ImageHolder.bitmap.
                    Intent cropIntent = new Intent(EditShayariActivity.this, CropActivity.class);
                    cropLauncher.launch(cropIntent);
                }
            }
        };
    }

    /**
     * Takes the picked image's URI from the result intent and decodes it through the content
     * resolver, then opens the crop screen the same way the camera path does.
     */
    private ActivityResultCallback<ActivityResult> galleryCallback() {
        return new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    Uri imgUri = data.getData();
                    try {
                        ImageHolder.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imgUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The fallback looks up the file path in the MediaStore DATA column of the
                        // first row and decodes that file as ARGB_8888.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(imgUri, filePathColumn, null, null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        String picturePath = cursor.getString(columnIndex);
                        cursor.close();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        ImageHolder.bitmap = BitmapFactory.decodeFile(picturePath, options);
                    }
                    Intent cropIntent = new Intent(EditShayariActivity.this, CropActivity.class);
                    cropLauncher.launch(cropIntent);
                }
            }
        };
    }

    /**
     * registerForActivityResult must run before the activity is started, which is why the
     * launchers are registered here rather than in onCreate; each callback works on this
     * instance's fields.
     */
    public EditShayariActivity() {
        this.cropLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this.cropCallback());
        this.cameraLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this.cameraCallback());
        this.galleryLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this.galleryCallback());
    }
}
