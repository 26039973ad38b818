/*
 * Resolves an intent from system properties and builds that activity through its full start
 * lifecycle. It then lets the main looper run a second of posted work. Finally it walks the decor
 * view to print the visible texts and draws it into a bitmap written as a PNG.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test: starts the app in Robolectric, its host here, on a phone-sized screen.
 * It launches the manifest's launcher, or the declared activity named by -Dactivity=..., with -Dquote=... as its
 * "str" extra, prints the texts on screen and saves a PNG of the screen as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity");
        // A missing or empty property falls back to the launch intent the package manager builds
        // from the manifest's launcher activity.
        Intent intent = name == null || name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name);
        String quote = System.getProperty("quote");
        if (quote != null) {
            intent.putExtra("str", quote);
        }
        // The activity class is loaded from the intent's component name so Robolectric can build
        // it by type; the cast is unchecked, hence the suppression.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Robolectric's main looper is paused, so work posted during start runs only when its
        // clock moves on; a second lets short delays finish before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + type.getName() + "; texts on screen:");
        printTexts(root);
        // Sized to the laid-out decor view: 411 x 891 dp at xxhdpi, three pixels per dp, gives
        // about 1233 x 2673 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; the target folder must exist, or opening the stream
        // throws.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE, or has no visible area on screen, is skipped along with its
        // whole subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out; EditText and Button are TextViews too, so their texts print as
        // well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
