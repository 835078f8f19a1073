/*
 * Tracks selected item positions for a binding-based list adapter, stored as decimal strings in a
 * list that is created on first use. Toggling a position flips its state and calls
 * notifyItemChanged for that row, and a helper hands the data on with one null entry appended.
 */
package com.example.projectcollection2.adapter;

import androidx.databinding.ViewDataBinding;

import com.example.projectcollection2.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class DefaultAdapter<T, BD extends ViewDataBinding> extends BaseAdapter<T, BD> {
    public DefaultAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    public DefaultAdapter(int layoutResId, ItemListener<T, BD> listener) {
        super(layoutResId, null);
        // listener not stored in this lightweight adapter
    }

    /**
     * 选中的item序列号
     */
    List<String> selects;

    /**
     * Builds the list on first access and returns the same instance afterwards, so getSelects,
     * checkSelects and changeSelects never see null and all share one list.
     */
    List<String> selects() {
        if (selects == null) {
            selects = new ArrayList<>();
        }
        return selects;
    }

    public List<String> getSelects() {
        return selects();
    }

    /**
     * 判断是否选中
     *
     * @param position item的序列号
     * @return 是否选中
     */
    public boolean checkSelects(int position) {
        // Positions are matched as strings, so position 3 is stored and looked up as "3".
        String s = String.valueOf(position);
        return selects().contains(s);
    }

    /**
     * 改变选中状态
     *
     * @param position item的序列号
     * @return 是否选中
     */
    public boolean changeSelects(int position) {
        String s = String.valueOf(position);
        // Flips the state and returns the new one: true if the position was just added, false if
        // it was just removed.
        if (selects().contains(s)) {
            // Passing the String removes by value; an int argument would call remove(int) and drop
            // whatever entry sits at that index instead.
            selects().remove(s);
            notifyItemChanged(position);
            return false;
        } else {
            selects().add(s);
            notifyItemChanged(position);
            return true;
        }
    }

    /**
     * 监听器
     */
    public interface ItemListener<T, BD extends ViewDataBinding> {
        void onItem(BD binding, T item, int position);
    }

    public void loadQueueImage() {
        // no-op in lightweight implementation
    }

    /**
     * 在数据末尾添加空bean
     *
     * @param data 数据列表，可为null
     */
    public void setNullBeanAfter(List<T> data) {
        // Copies into a new list so the caller's list is left unchanged; [a, b] becomes [a, b,
        // null], and null data becomes [null].
        List<T> list = new ArrayList<>();
        if (data != null) list.addAll(data);
        // add null as sentinel
        list.add(null);
        setNewInstance(list);
    }
}
