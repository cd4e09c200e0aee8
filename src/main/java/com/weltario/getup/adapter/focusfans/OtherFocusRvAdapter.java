/*
 * Shows another user's follow list as read-only rows, each with the to-side avatar and name of a
 * UserFocusRecord. The owner supplies the list with setChangedData. RecyclerView sizes it through
 * getItemCount and fills rows in onBindViewHolder. A tap anywhere on a row goes to the registered
 * listener's only callback, onToDetail.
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
 * 他人的关注
 */
public class OtherFocusRvAdapter extends RecyclerView.Adapter<OtherFocusRvAdapter.ViewHolder> {
    private final Context mContext;
    private OnItemClickListener<UserFocusRecord> onItemClickListener;
    /**
     * The list is kept by reference, and null shows no rows.
     */
    private List<UserFocusRecord> stepTeams;

    public OtherFocusRvAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_list_other_page, so the ids read in ViewHolder must exist in that layout
        // too.
        View view = ViewInflater.inflate(parent, R.layout.item_list_other_page, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the list and rebinds every row.
     */
    public void setChangedData(List<UserFocusRecord> stepTeams) {
        this.stepTeams = stepTeams;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        UserFocusRecord userFocusRecord = stepTeams.get(position);
        // An empty or null toHeadImg shows the local default image without a load request.
        // Otherwise the loader uses the follow avatar while loading and on failure.
        if (!TextUtils.isEmpty(userFocusRecord.toHeadImg)) {
            ImageRequestBuilder builder = ImageLoader.load(ImageLoader.getInstance(), userFocusRecord.toHeadImg);
            builder.placeholderResId = R.mipmap.default_avatar_follow;
            builder.errorResId = R.mipmap.default_avatar_follow;
            builder.into(holder.ivImg);
        } else {
            holder.ivImg.setImageResource(R.drawable.default_nomal_img);
        }
        holder.tvTitle.setText(userFocusRecord.toName);

        // The whole row, not just the avatar, is the tap target, and it reports the record and the
        // position from this bind.
        holder.rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onToDetail(userFocusRecord, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero rows until a non-null list is set.
        return stepTeams == null ? 0 : stepTeams.size();
    }

    public void setOnItemClickListener(OnItemClickListener<UserFocusRecord> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Holds only a detail callback, since these rows offer no delete action.
     */
    public interface OnItemClickListener<T> {
        void onToDetail(T t, int position);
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
            // tv_confirm is looked up here as in the focus adapters.
            tvRefused = itemView.findViewById(R.id.tv_confirm);
        }
    }
}
