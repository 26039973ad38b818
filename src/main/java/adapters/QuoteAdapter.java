package adapters;

import android.content.Context;

import java.util.List;

import jalvitra.maker.shayari.activities.EditShayariActivity;

/** Quotes of one category; a pick puts the quote in the write box, cursor at its end. */
public class QuoteAdapter extends ItemAdapter {
    public QuoteAdapter(Context context, List<Object> quotes) {
        super(context, quotes, null);
    }

    @Override
    protected void select(int position) {
        String quote = String.valueOf(labels.get(position));
        EditShayariActivity.quoteEditText.setText(quote);
        // This puts the cursor at the end, so typing continues after the quote rather than at its
        // start.
        EditShayariActivity.quoteEditText.setSelection(quote.length());
    }
}
