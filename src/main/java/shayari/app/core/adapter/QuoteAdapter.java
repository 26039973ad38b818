/*
 * Picking a quote puts its text into the classic editor's quote.
 */
package shayari.app.core.adapter;

import android.content.Context;

import java.util.List;

import jalvitra.maker.shayari.activity.EditShayariActivity;

/** The classic editor's quotes of one category. */
public class QuoteAdapter extends adapters.QuoteAdapter {
    public QuoteAdapter(Context context, List<Object> quotes) {
        super(context, quotes);
    }

    /**
     * String.valueOf turns each stored object into text, and turns a null entry into the word
     * null.
     */
    @Override
    protected void select(int position) {
        ((EditShayariActivity) context).setQuoteText(String.valueOf(labels.get(position)));
    }
}
