/*
 * Lists background group labels as text cells; a tap passes the tapped position to the editor's
 * showBackgroundPage, so the context given must be an EditShayariActivity or the cast fails.
 */
package adapters;

import android.content.Context;

import java.util.Arrays;

import jalvitra.maker.shayari.activities.EditShayariActivity;

/** Background list labels; a pick shows that list. */
public class BgTypeAdapter extends ItemAdapter {
    public BgTypeAdapter(Context context, String[] types) {
        super(context, Arrays.asList(types), null);
    }

    @Override
    protected void select(int position) {
        ((EditShayariActivity) context).showBackgroundPage(position);
    }
}
