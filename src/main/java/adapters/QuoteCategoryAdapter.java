/*
 * Lists quote category names; a tap loads that category's quotes through a new DatabaseHelper,
 * using the tapped position as the category index, and replaces the editor's quote list adapter
 * with them.
 */
package adapters;

import android.content.Context;

import java.util.Arrays;

import jalvitra.maker.shayari.activities.EditShayariActivity;
import shayari.app.core.database.DatabaseHelper;

/** Quote categories; a pick lists that category's quotes. */
public class QuoteCategoryAdapter extends ItemAdapter {
    public QuoteCategoryAdapter(Context context, String[] categories) {
        super(context, Arrays.asList(categories), null);
    }

    @Override
    protected void select(int position) {
        ((EditShayariActivity) context).quoteList.setAdapter(
                new QuoteAdapter(context, new DatabaseHelper(context).getQuotes(position)));
    }
}
