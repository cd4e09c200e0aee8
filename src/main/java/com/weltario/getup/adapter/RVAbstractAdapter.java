/*
 * Gives subclasses a shared context, list and item-click listener, with the row count read from
 * that list. Subclasses only create and bind rows.
 */
package com.weltario.getup.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters that hold one list of T and report a tapped item.
 */
public abstract class RVAbstractAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(T data, int position);
    }

    protected final Context mContext;
    protected List<T> mList = new ArrayList<>();
    protected OnItemClickListener<T> mOnItemClickListener;

    public RVAbstractAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list itself, not a copy, and turns null into an empty list so
     * getItemCount never meets null. It does not redraw; refreshData does.
     */
    public void setList(List<T> list) {
        this.mList = list == null ? new ArrayList<>() : list;
    }

    public void refreshData(List<T> list) {
        setList(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
