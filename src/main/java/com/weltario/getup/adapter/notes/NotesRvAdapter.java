/*
 * Binds a list of UserNotes to RecyclerView rows inflated from item_notes_rv, showing each note's
 * title and createTime. The list arrives only through setChangedData, which replaces it and
 * redraws every row. Until then getItemCount reports zero, so nothing is bound. Tapping a row's
 * ll_parent forwards the note and its bound position to the optional OnItemClickListener.
 */
package com.weltario.getup.adapter.notes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.entity.notes.UserNotes;

import java.util.List;

/**
 * 笔记列表适配器
 */
public class NotesRvAdapter extends RecyclerView.Adapter<NotesRvAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Null until setChangedData is first called; getItemCount treats null as an empty list.
     */
    private List<UserNotes> userNotes;
    /**
     * Optional, and read at click time, so a listener set after rows are bound still receives
     * their taps.
     */
    private OnItemClickListener<UserNotes> onItemClickListener;

    public NotesRvAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notes_rv, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stores the given reference as is and calls notifyDataSetChanged, so every visible row
     * rebinds; passing null empties the list.
     */
    public void setChangedData(List<UserNotes> userNotes) {
        this.userNotes = userNotes;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        UserNotes item = userNotes.get(position);
        holder.tvTitle.setText(item.title);
        holder.tvDate.setText(item.createTime);
        // A new listener is attached on every bind, replacing the one from the view's previous
        // item, so a recycled row reports the note it now shows.
        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(item, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return userNotes == null ? 0 : userNotes.size();
    }

    public void setOnItemClickListener(OnItemClickListener<UserNotes> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Looks up the three child views once per inflated row so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llParent;
        public TextView tvTitle;
        public TextView tvDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llParent = itemView.findViewById(R.id.ll_parent);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Callback receiving the tapped item and the adapter position captured when its row was bound.
     */
    public interface OnItemClickListener<T> {
        void onClickItem(T t, int position);
    }
}
