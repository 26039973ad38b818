/*
 * Displays AppUtils.shareBitmap and, on the share button, writes that bitmap as a PNG and opens a
 * share chooser through SaveImageTask.sharePng.
 */
package jalvitra.maker.shayari.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import editor.SaveImageTask;
import jalvitra.maker.shayari.R;
import shayari.app.core.util.AppUtils;

/** Shows the classic editor's captured frame (AppUtils.shareBitmap) and shares it as a PNG. */
public class ShareActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ((ImageView) findViewById(R.id.shareImage)).setImageBitmap(AppUtils.shareBitmap);
        findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads shareBitmap again at tap time and writes the file on the UI thread, since
                // this runs in a click handler.
                SaveImageTask.sharePng(ShareActivity.this, AppUtils.shareBitmap);
            }
        });
    }
}
