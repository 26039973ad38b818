/*
 * Inflates edit_shayari.xml once and looks up four of its views by id, giving the editor typed
 * fields instead of repeated findViewById calls.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jalvitra.maker.shayari.R;
import jalvitra.maker.shayari.libs.stickerflying.StickerView;

/** The views of edit_shayari.xml that the current editor reads, bound by hand. */
public final class EditShayariBinding {
    private final View root;
    public final ImageView bgImage;
    public final FrameLayout frameContent;
    public final StickerView stickerView;
    public final BottomNavigationView bottomNavigationView;

    private EditShayariBinding(View root) {
        this.root = root;
        // findViewById returns null for an id missing from the layout, so any of these fields can
        // be null.
        bgImage = root.findViewById(R.id.bgImage);
        frameContent = root.findViewById(R.id.frameContent);
        stickerView = root.findViewById(R.id.stickerView);
        bottomNavigationView = root.findViewById(R.id.bottomNavigationView);
    }

    public static EditShayariBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so no parent layout params are applied here; the caller must
        // attach getRoot() itself, for example through setContentView.
        return new EditShayariBinding(inflater.inflate(R.layout.edit_shayari, null, false));
    }

    public View getRoot() {
        return root;
    }
}
