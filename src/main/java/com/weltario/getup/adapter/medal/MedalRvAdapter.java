/*
 * Binds received medals from the base class list: the name, plus medalPicUrl loaded through
 * ImageLoader with the default medal icon while loading, on error and for an empty URL. It uses
 * the same item layout and view ids as GetUpMedalRvAdapter but ignores isReceived and always uses
 * medalPicUrl. Taps go to the base class listener.
 */
package com.weltario.getup.adapter.medal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.adapter.RVAbstractAdapter;
import com.weltario.getup.entity.medal.MedalItem;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

/**
 * Received medals of a user: picture and name per cell.
 */
public class MedalRvAdapter extends RVAbstractAdapter<MedalItem> {

    public MedalRvAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_medal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this class's ViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        MedalItem medalItem = mList.get(position);
        holder.tvName.setText(medalItem.medalName);
        if (!TextUtils.isEmpty(medalItem.medalPicUrl)) {
            ImageRequestBuilder request = ImageLoader.load(ImageLoader.getInstance(), medalItem.medalPicUrl);
            request.placeholderResId = R.mipmap.ic_medal_default_icon;
            request.errorResId = R.mipmap.ic_medal_default_icon;
            request.into(holder.ivImg);
        } else {
            holder.ivImg.setImageResource(R.mipmap.ic_medal_default_icon);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read when tapped, so it reflects moves since binding. It can
                    // be RecyclerView.NO_POSITION while the row is being removed.
                    mOnItemClickListener.onItemClick(medalItem, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Looks up the two views once per created row, so binding needs no findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImg;
        final TextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_medal_img);
            tvName = itemView.findViewById(R.id.tv_medal_name);
        }
    }
}
