package hint;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A plain stand-in for a hint library's one-time prompt (not served): a text box laid over a target
 * view, shown once per id (shown ids are kept in SharedPreferences); a tap on it removes it.
 */
public class OneTimeHint {
    private final Activity activity;
    private final TextView hint;
    private View target;
    private String id;

    public OneTimeHint(Activity activity) {
        this.activity = activity;
        hint = new TextView(activity);
        hint.setPadding(24, 12, 24, 12);
    }

    /** The hint text. */
    public void setText(String text) {
        hint.setText(text);
    }

    /** The view the hint lies over. */
    public void setTarget(View target) {
        this.target = target;
    }

    /** The background colour. */
    public void setBackgroundColor(int color) {
        hint.setBackgroundColor(color);
    }

    /** The text colour. */
    public void setTextColor(int color) {
        hint.setTextColor(color);
    }

    /** The text gravity. */
    public void setGravity(int gravity) {
        hint.setGravity(gravity);
    }

    /** The text size in sp. */
    public void setTextSize(int size) {
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** The id under which the hint is shown only once. */
    public void setShowOnceId(String id) {
        this.id = id;
    }

    /** Shows the hint at the top of the target, centred, unless its id was shown before. */
    public void show() {
        SharedPreferences shown = activity.getSharedPreferences("f_2", Context.MODE_PRIVATE);
        if (shown.getBoolean(id, false)) {
            return;
        }
        shown.edit().putBoolean(id, true).apply();
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decor.removeView(hint);
            }
        });
        decor.addView(hint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        target.post(new Runnable() {
            @Override
            public void run() {
                int[] at = new int[2];
                target.getLocationInWindow(at);
                hint.setX(at[0] + (target.getWidth() - hint.getWidth()) / 2f);
                hint.setY(at[1]);
            }
        });
    }
}
