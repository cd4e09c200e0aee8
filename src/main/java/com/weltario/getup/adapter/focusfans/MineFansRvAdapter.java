/*
 * Shows a list of follow records as rows with a round avatar, a name and a button, using the
 * record's from-side fields (fromHeadImg, fromName). The owner passes a list to setChangedData.
 * RecyclerView then asks getItemCount and binds each row in onBindViewHolder. Taps on the avatar
 * or on the button go to the single registered OnItemClickListener, along with the record and its
 * position. The list and the listener are both plain fields that the owner may replace at any
 * time.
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
 * 我的粉丝
 */
public class MineFansRvAdapter extends RecyclerView.Adapter<MineFansRvAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Null until setOnItemClickListener is called; while it is null, row taps do nothing.
     */
    private OnItemClickListener<UserFocusRecord> onItemClickListener;
    /**
     * Holds the caller's own list object, not a copy; a null list means zero rows.
     */
    private List<UserFocusRecord> stepTeams;
    public MineFansRvAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as MineFocusRvAdapter, so the ids looked up in ViewHolder must
        // exist in that layout.
        View view = ViewInflater.inflate(parent, R.layout.item_list_mine_focus_refused, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the whole list and rebinds every visible row; passing null empties the view.
     */
    public void setChangedData(List<UserFocusRecord> stepTeams) {
        this.stepTeams = stepTeams;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        UserFocusRecord userFocusRecord = stepTeams.get(position);
        // A null or empty avatar URL skips the loader and sets the local default image directly.
        // Otherwise the loader shows the follow avatar while loading and again if loading fails.
        if (!TextUtils.isEmpty(userFocusRecord.fromHeadImg)) {
            ImageRequestBuilder builder = ImageLoader.load(ImageLoader.getInstance(), userFocusRecord.fromHeadImg);
            builder.placeholderResId = R.mipmap.default_avatar_follow;
            builder.errorResId = R.mipmap.default_avatar_follow;
            builder.into(holder.ivImg);
        } else {
            holder.ivImg.setImageResource(R.drawable.default_nomal_img);
        }
        holder.tvTitle.setText(userFocusRecord.fromName);
        // The button reports onToDelete and the avatar reports onToDetail, each with the record
        // and the position captured when this row was bound.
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
        // Returning 0 for a null list means onBindViewHolder is only reached once a list has been
        // set.
        return stepTeams == null ? 0 : stepTeams.size();
    }

    public void setOnItemClickListener(OnItemClickListener<UserFocusRecord> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Callbacks for the two tappable parts of a row, with T being the record type and position the
     * adapter index.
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
            // The button field is filled from the tv_confirm id of the shared row layout.
            tvRefused = itemView.findViewById(R.id.tv_confirm);
        }
    }
}
