package editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/** Draws the frame as it stands into a PNG and offers it to share. */
public class SaveImageTask implements Runnable {
    private final Activity activity;
    private final View frame;

    public SaveImageTask(Activity activity, View frame) {
        this.activity = activity;
        this.frame = frame;
    }

    /** Runs on the editor's save thread: the frame is drawn on the UI thread, which owns it, and saved here. */
    @Override
    public void run() {
        // The bitmap takes the frame's current size. A frame not yet laid out has width 0, and
        // createBitmap throws.
        final Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        FutureTask<Void> drawn = new FutureTask<>(new Runnable() {
            @Override
            public void run() {
                frame.draw(new Canvas(bitmap));
            }
        }, null);
        // The draw runs on the UI thread, which owns the views. get blocks this thread until the
        // draw finishes, so run must never run on the UI thread itself, or it waits forever.
        activity.runOnUiThread(drawn);
        try {
            drawn.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            return;
        }
        sharePng(activity, bitmap);
    }

    /** Writes quote.png in the app's files and opens a share chooser for it on the UI thread. */
    public static void sharePng(final Activity activity, Bitmap bitmap) {
        // The file name is fixed, so each save overwrites the previous file.
        File file = new File(activity.getFilesDir(), "quote.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The authority must match a FileProvider declared as the package name plus ".provider"
        // that exposes the files dir.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        final Intent chooser = Intent.createChooser(send, null);
        // Posted to the UI thread because run calls this from the save thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(chooser);
            }
        });
    }
}
