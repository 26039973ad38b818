/*
 * A pick passes the category's position, which is also its id in DatabaseHelper, to the editor's
 * loadQuotes.
 */
package shayari.app.core.adapter;

import android.content.Context;

import jalvitra.maker.shayari.activity.EditShayariActivity;

/** The classic editor's quote categories. */
public class QuoteCategoryAdapter extends adapters.QuoteCategoryAdapter {
    public QuoteCategoryAdapter(Context context, String[] categories) {
        super(context, categories);
    }

    @Override
    protected void select(int position) {
        ((EditShayariActivity) context).loadQuotes(context, position);
    }
}
