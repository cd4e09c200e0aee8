/*
 * Like MedalRvAdapter but with item_mine_medal and no name label. Each row shows medalPicUrl
 * through ImageLoader or the default icon, and a tap reports the item and its current position to
 * the base class listener.
 */
package com.weltario.getup.adapter.medal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.adapter.RVAbstractAdapter;
import com.weltario.getup.entity.medal.MedalItem;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

/**
 * The medal strip of the Mine tab: one received medal picture per cell.
 */
public class MineMedalRvAdapter extends RVAbstractAdapter<MedalItem> {

    public MineMedalRvAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_medal, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; it holds no
        // view references.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MedalItem medalItem = mList.get(position);
        // With no custom holder, the image view is looked up again on every bind.
        ImageView ivImg = holder.itemView.findViewById(R.id.iv_medal_img);
        // An empty URL sets the default icon directly, so a recycled cell does not keep the
        // previous picture.
        if (!TextUtils.isEmpty(medalItem.medalPicUrl)) {
            ImageRequestBuilder request = ImageLoader.load(ImageLoader.getInstance(), medalItem.medalPicUrl);
            request.placeholderResId = R.mipmap.ic_medal_default_icon;
            request.errorResId = R.mipmap.ic_medal_default_icon;
            request.into(ivImg);
        } else {
            ivImg.setImageResource(R.mipmap.ic_medal_default_icon);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(medalItem, holder.getAdapterPosition());
                }
            }
        });
    }
}
