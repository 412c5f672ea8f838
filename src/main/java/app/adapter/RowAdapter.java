/*
 * Subclasses give one row layout and a bind method. The layout is inflated for every view type,
 * and bind receives the row view, its item and its position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a live list whose rows are one layout, filled by bind.
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference, so the owner's changes show after the adapter is notified.
     */
    public final List<T> items;
    public final int layout;

    public RowAdapter(List<T> items, int layout) {
        this.items = items;
        this.layout = layout;
    }

    public abstract void bind(View row, T item, int position);

    /**
     * The id must name a TextView inside the row; any other view makes the cast throw
     * ClassCastException.
     */
    public static void setText(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        // attachToRoot is false because RecyclerView adds the view itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
