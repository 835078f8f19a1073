/*
 * Binds any list of items to rows inflated through data binding. onCreateViewHolder inflates
 * layoutResId once per holder, and onBindViewHolder passes the row's binding, item and position to
 * itemListener, which fills the row. The list and select are replaced whole and each change
 * redraws every row, so the listener should read getSelect while binding to draw the highlight.
 */
package com.example.projectcollection2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter for every list: rows are inflated from layoutResId through data binding and handed
 * with their item to the ItemListener. select marks one position (tab highlight).
 */
public class BaseAdapter<T, BD extends ViewDataBinding> extends RecyclerView.Adapter<BaseAdapter.Holder> {
    private final int layoutResId;
    private ItemListener<T, BD> itemListener;
    /**
     * Starts empty, so getItemCount is 0 before setNewInstance; the caller's list is kept by
     * reference, not copied, so later changes to it show after the next notify.
     */
    private List<T> list = new ArrayList<>();
    private int select = 0;

    public BaseAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseAdapter(int layoutResId, ItemListener<T, BD> itemListener) {
        this.layoutResId = layoutResId;
        this.itemListener = itemListener;
    }

    public interface ItemListener<T, BD extends ViewDataBinding> {
        void onItem(BD binding, T item, int position);
    }

    public void setItemListener(ItemListener<T, BD> itemListener) {
        this.itemListener = itemListener;
    }

    public void setNewInstance(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getSelect() {
        return select;
    }

    /**
     * All rows are redrawn because both the old and the new selected row must change their look.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (itemListener != null) {
            // The cast is unchecked, so layoutResId must inflate to a binding of type BD; with no
            // listener set, rows stay as inflated.
            itemListener.onItem((BD) holder.binding, list.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
