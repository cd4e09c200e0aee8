/*
 * Shows ZhuanZhuMusic tracks as rows, each with a title, a cover image, a VIP badge and a check
 * box that mirrors the item's isSelect flag. The host supplies the list through setChangedData and
 * receives whole-row taps through setOnItemClickListener. The adapter never writes isSelect
 * itself. The check box follows the flag at bind time, so the host must update the item and rebind
 * for the change to show.
 */
package com.weltario.getup.adapter.zhuanzhu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.entity.zhuanzhu.ZhuanZhuMusic;

import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

public class ZhuanZhuMusicListRvAdapter extends RecyclerView.Adapter<ZhuanZhuMusicListRvAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Stays null until setChangedData runs; getItemCount treats null as an empty list.
     */
    private List<ZhuanZhuMusic> zhuanZhuMusics;
    private OnItemClickListener<ZhuanZhuMusic> onItemClickListener;

    public ZhuanZhuMusicListRvAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ZhuanZhuMusicListRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhuanzhu_music_list, parent, false);
        return new ZhuanZhuMusicListRvAdapter.ViewHolder(view);
    }
    /**
     * Replaces the list and rebinds every visible row.
     */
    public void setChangedData(List<ZhuanZhuMusic> zhuanZhuMusics) {
        this.zhuanZhuMusics = zhuanZhuMusics;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ZhuanZhuMusicListRvAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ZhuanZhuMusic zhuanZhuMusic = zhuanZhuMusics.get(position);
        holder.tvTitle.setText(zhuanZhuMusic.title);
        // The badge visibility is set in both directions so a recycled holder does not keep the
        // previous track's badge.
        holder.ivVip.setVisibility(zhuanZhuMusic.isVip ? View.VISIBLE : View.GONE);

        // An empty imgUrl falls back to the default music image directly. Otherwise that image
        // serves as the placeholder and error image while loading.
        if (!TextUtils.isEmpty(zhuanZhuMusic.imgUrl)) {
            ImageRequestBuilder request = ImageLoader.load(ImageLoader.getInstance(), zhuanZhuMusic.imgUrl);
            request.placeholderResId = R.mipmap.ic_music_default;
            request.errorResId = R.mipmap.ic_music_default;
            request.into(holder.img);
        } else {
            holder.img.setImageResource(R.mipmap.ic_music_default);
        }

        // The check state is reapplied on every bind so recycled rows match their own item's flag.
        holder.cb.setChecked(zhuanZhuMusic.isSelect);

        // The listener is read at tap time and receives the item and the position captured at bind
        // time.
        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(zhuanZhuMusic, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return zhuanZhuMusics == null ? 0 : zhuanZhuMusics.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llParent;
        public ImageView img;
        public ImageView ivVip;
        public TextView tvTitle;
        public CheckBox cb;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llParent = itemView.findViewById(R.id.ll_parent);
            img = itemView.findViewById(R.id.iv_img);
            ivVip = itemView.findViewById(R.id.iv_vip);
            tvTitle = itemView.findViewById(R.id.tv_title);
            cb = itemView.findViewById(R.id.cb);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<ZhuanZhuMusic> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onClickItem(T item, int position);
    }
}
