/*
 * Lists follow records like MineFansRvAdapter but reads the to-side fields (toHeadImg, toName) of
 * each UserFocusRecord. setChangedData hands in the list, and RecyclerView sizes it through
 * getItemCount and fills rows in onBindViewHolder. Each row has an avatar that leads to onToDetail
 * and a button that leads to onToDelete. Both callbacks go through the one listener set with
 * setOnItemClickListener.
 */
package com.weltario.getup.adapter.focusfans;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.ViewInflater;
import androidx.recyclerview.widget.RecyclerView;

import cn.valbefen.androidlib.widget.YLCircleImageView;

import com.weltario.getup.R;
import com.weltario.getup.entity.UserFocusRecord;

import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

/**
 * 我的关注
 */
public class MineFocusRvAdapter extends RecyclerView.Adapter<MineFocusRvAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Stays null until a listener is registered, and taps are dropped while it is null.
     */
    private OnItemClickListener<UserFocusRecord> onItemClickListener;
    /**
     * The caller's list reference is stored as is, and null yields an empty list view.
     */
    private List<UserFocusRecord> stepTeams;
    public MineFocusRvAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same row layout as the fans list, so both adapters depend on the same view
        // ids.
        View view = ViewInflater.inflate(parent, R.layout.item_list_mine_focus_refused, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Swaps in a new list and asks RecyclerView to rebind all rows, since no finer change notice
     * is sent.
     */
    public void setChangedData(List<UserFocusRecord> stepTeams) {
        this.stepTeams = stepTeams;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        UserFocusRecord userFocusRecord = stepTeams.get(position);
        // Falls back to the local default image when toHeadImg is null or empty. A non-empty URL
        // is loaded with the follow avatar as both placeholder and error image.
        if (!TextUtils.isEmpty(userFocusRecord.toHeadImg)) {
            ImageRequestBuilder builder = ImageLoader.load(ImageLoader.getInstance(), userFocusRecord.toHeadImg);
            builder.placeholderResId = R.mipmap.default_avatar_follow;
            builder.errorResId = R.mipmap.default_avatar_follow;
            builder.into(holder.ivImg);
        } else {
            holder.ivImg.setImageResource(R.drawable.default_nomal_img);
        }
        holder.tvTitle.setText(userFocusRecord.toName);
        // The listeners capture the record and position of this bind, so a tap reports the values
        // the row had when it was last bound.
        holder.tvRefused.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onToDelete(userFocusRecord, position);
                }
            }
        });
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onToDetail(userFocusRecord, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which keeps onBindViewHolder from touching it.
        return stepTeams == null ? 0 : stepTeams.size();
    }

    public void setOnItemClickListener(OnItemClickListener<UserFocusRecord> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * A row tap on the avatar gives onToDetail, and a button tap gives onToDelete.
     */
    public interface OnItemClickListener<T> {
        void onToDetail(T t, int position);
        void onToDelete(T t, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlParent;
        public YLCircleImageView ivImg;
        public TextView tvTitle, tvRefused;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlParent = itemView.findViewById(R.id.rl_parent);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            // The ids match the shared focus row layout, and tv_confirm backs the button field.
            tvRefused = itemView.findViewById(R.id.tv_confirm);
        }
    }
}
