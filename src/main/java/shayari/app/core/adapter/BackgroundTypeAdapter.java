/*
 * Picking a label makes the classic editor show the background list at that position.
 */
package shayari.app.core.adapter;

import android.content.Context;

import adapters.BgTypeAdapter;
import jalvitra.maker.shayari.activity.EditShayariActivity;

/** The classic editor's background list labels. */
public class BackgroundTypeAdapter extends BgTypeAdapter {
    /**
     * The context must be an EditShayariActivity, since select casts it to one.
     */
    public BackgroundTypeAdapter(Context context, String[] types) {
        super(context, types);
    }

    @Override
    protected void select(int position) {
        ((EditShayariActivity) context).showBackgroundList(position);
    }
}
