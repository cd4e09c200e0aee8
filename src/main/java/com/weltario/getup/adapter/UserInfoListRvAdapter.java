/*
 * Adapter that lists UserInfoList entries as rows showing only their title, and reports taps.
 * setChangedData swaps the list and redraws all rows, and a null list shows none. Each bind
 * attaches a new click handler to the row's container that passes the item and its bound position
 * to the OnItemClickListener given through setOnItemClickListener.
 */
package com.weltario.getup.adapter;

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
import com.weltario.getup.entity.UserInfoList;

import java.util.List;

public class UserInfoListRvAdapter extends RecyclerView.Adapter<UserInfoListRvAdapter.ViewHolder> {

    private List<UserInfoList> huxiMusics;

    private final Context mContext;

    public UserInfoListRvAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_info_list, parent, false);

        return new ViewHolder(view);
    }

    public void setChangedData(List<UserInfoList> datas) {
        huxiMusics = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int p) {

        // Captured by the click handler below; rebinding the holder replaces that handler with one
        // for the new item.
        final UserInfoList huxiMusic = huxiMusics.get(p);
        holder.tvTitle.setText(huxiMusic.title);

        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped while no listener is set, so the listener may be attached after
                // the list is already shown.
                if(onItemClickListener != null){
                    onItemClickListener.onClickItem(huxiMusic,p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return huxiMusics == null ? 0 : huxiMusics.size();
    }

    private OnItemClickListener<UserInfoList> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<UserInfoList> onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T>{

        void onClickItem(T huxiMusic, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout llParent;

        public TextView tvTitle;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llParent = itemView.findViewById(R.id.ll_parent);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

}
