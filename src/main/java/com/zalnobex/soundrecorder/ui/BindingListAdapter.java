/*
 * Adapts a list to RecyclerView rows, each inflated from one data-bound layout that must declare
 * both the listener variable and the item variable. onCreateViewHolder sets the shared listener
 * once per row. onBindViewHolder sets that row's item each time the row is reused for a position.
 */
package com.zalnobex.soundrecorder.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnobex.soundrecorder.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list in rows of a bound layout: each row gets its item under the given variable, and the
 * listener under BR.listener.
 */
public class BindingListAdapter<T> extends RecyclerView.Adapter<BindingListAdapter.ViewHolder> {
    private final int layout;
    private final int itemVariable;
    private final Object listener;
    /**
     * Starts empty, so getItemCount is 0 before the first setItems.
     */
    private List<T> items = new ArrayList<>();

    public BindingListAdapter(int layout, int itemVariable, Object listener) {
        this.layout = layout;
        this.itemVariable = itemVariable;
        this.listener = listener;
    }

    public void setItems(List<T> items) {
        // Keeps the caller's list itself, not a copy, and redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        binding.setVariable(BR.listener, listener);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setVariable(itemVariable, items.get(position));
        // Applies the new item now rather than on the next frame, so a reused row never shows its
        // previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
