/*
 * Builds one page of the font sheet: a RecyclerView, made in code, of the font family names for
 * its page index. Each label is drawn in its own family, and a tap applies that family in bold to
 * the quote text of whichever editor hosts the fragment.
 */
package adapters;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import jalvitra.maker.shayari.activities.EditShayariActivity;

/** One font page: its families, each shown in its own typeface; a pick sets the quote's typeface. */
public class FontPageFragment extends Fragment {
    public static FontPageFragment newInstance(int page) {
        Bundle args = new Bundle();
        // The page index travels in the arguments bundle, so a fragment recreated by the system
        // still knows which FAMILIES row to show.
        args.putInt("page", page);
        FontPageFragment fragment = new FontPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final String[] families = FontPagerAdapter.FAMILIES[requireArguments().getInt("page")];
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new ItemAdapter(requireContext(), Arrays.asList(families), null) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The base call sets the family name as the label text; the typeface is set after
                // it so each row previews its own font.
                super.onBindViewHolder(holder, position);
                ((TextView) holder.itemView).setTypeface(Typeface.create(families[position], Typeface.NORMAL));
            }

            @Override
            protected void select(int position) {
                Typeface typeface = Typeface.create(families[position], Typeface.BOLD);
                // The classic editor keeps its own static quote view; any other host falls back to
                // the current editor's quoteTextView.
                if (getActivity() instanceof jalvitra.maker.shayari.activity.EditShayariActivity) {
                    jalvitra.maker.shayari.activity.EditShayariActivity.quoteView.setTypeface(typeface);
                } else {
                    EditShayariActivity.quoteTextView.setTypeface(typeface);
                }
            }
        });
        return list;
    }
}
