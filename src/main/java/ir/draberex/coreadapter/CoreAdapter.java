package ir.draberex.coreadapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter over CoreItems. An item's layout is its view type: the row is inflated from
 * that layout, putViewType names the holder class made for it (through the holder's public
 * (View) constructor), and the item's bind fills the holder. The adapter keeps its own copy of the
 * rows, so callers may reuse or clear the lists they pass in.
 */
public class CoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Map<Integer, Class<? extends RecyclerView.ViewHolder>> holders = new HashMap<>();
    private final List<CoreItem> items = new ArrayList<>();

    public void putViewType(@LayoutRes int layout, Class<? extends RecyclerView.ViewHolder> holder) {
        holders.put(layout, holder);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Class<? extends RecyclerView.ViewHolder> holder = holders.get(viewType);
        if (holder == null) {
            throw new IllegalStateException("No holder put for layout " + parent.getResources().getResourceName(viewType));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        try {
            return holder.getConstructor(View.class).newInstance(view);
        } catch (Exception e) {
            throw new RuntimeException("Cannot make " + holder.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        items.get(position).bind(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Replaces all rows. */
    public void setItems(List<? extends CoreItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /** Appends rows at the end. */
    public void addItems(List<? extends CoreItem> newItems) {
        addItems(items.size(), newItems);
    }

    /** Inserts rows so that the first lands at position. */
    public void addItems(int position, List<? extends CoreItem> newItems) {
        items.addAll(position, newItems);
        notifyItemRangeInserted(position, newItems.size());
    }

    public void addItem(CoreItem item) {
        addItem(items.size(), item);
    }

    public void addItem(int position, CoreItem item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    /** Removes the row holding this item, if there is one. */
    public void removeItem(CoreItem item) {
        int position = items.indexOf(item);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void removeAll() {
        int count = items.size();
        items.clear();
        notifyItemRangeRemoved(0, count);
    }
}
