package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the editors' lists: one cell per item, an image cell when images is set, else a label
 * cell. A click hands the item's position to select, the one method each list (and its classic
 * subclass) overrides.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context context;
    protected final List<?> labels;
    protected final int[] images;
    /** Image cell size in px, 64 dp unless a subclass sets it. */
    protected int width, height;

    protected ItemAdapter(Context context, List<?> labels, int[] images) {
        this.context = context;
        this.labels = labels;
        this.images = images;
        // 64 dp in pixels, so at density 2.0 each image cell is 128 px square.
        width = height = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Called on a click with the clicked cell's current adapter position.
     */
    protected abstract void select(int position);

    @Override
    public int getItemCount() {
        // When images is set it wins. A label list must have non-null labels.
        return images != null ? images.length : labels.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (images != null) {
            view = new ImageView(context);
            view.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        } else {
            view = new TextView(context);
        }
        // This padding is raw pixels, not dp.
        view.setPadding(16, 16, 16, 16);
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) { };
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because the holder is reused for other rows.
                // It is NO_POSITION (-1) while the row is being removed.
                select(holder.getBindingAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (images != null) {
            ((ImageView) holder.itemView).setImageResource(images[position]);
        } else {
            ((TextView) holder.itemView).setText(String.valueOf(labels.get(position)));
        }
    }
}
