package jalvitra.maker.shayari.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import jalvitra.maker.shayari.R;

/**
 * The launcher: one button opens the editor. It finishes as it does, since the editor's back
 * opens a new main screen.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Each call starts a new main screen; nothing here brings back an earlier one.
     */
    public static void openMain(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.openEditor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, EditShayariActivity.class));
                // Finishing removes this screen from the back stack.
                finish();
            }
        });
    }
}
