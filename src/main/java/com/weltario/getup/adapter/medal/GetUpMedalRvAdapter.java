/*
 * Binds medal rows with a name and an image chosen by isReceived, loaded through ImageLoader with
 * the default medal icon as placeholder and on error. Data comes only through setChangedData,
 * which stores the caller's list and redraws every row. Until then getItemCount reports zero. A
 * row tap reaches the listener, if one is set, with the item and the position it was bound at.
 * This adapter keeps its own list and listener types instead of extending RVAbstractAdapter.
 */
package com.weltario.getup.adapter.medal;

import android.annotation.SuppressLint;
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
import com.weltario.getup.entity.medal.MedalItem;

import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

/**
 * The get-up medals, received or not: a received medal shows its picture, an unreceived one its
 * grey picture (medalPicDUrl).
 */
public class GetUpMedalRvAdapter extends RecyclerView.Adapter<GetUpMedalRvAdapter.ViewHolder> {

    private final Context mContext;
    private OnItemClickListener<MedalItem> onItemClickListener;
    /**
     * Null until setChangedData is first called; getItemCount counts null as no rows.
     */
    private List<MedalItem> medalItems;

    public GetUpMedalRvAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_medal, parent, false);
        return new ViewHolder(view);
    }

    public void setChangedData(List<MedalItem> medalItems) {
        this.medalItems = medalItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MedalItem medalItem = medalItems.get(position);
        holder.tvName.setText(medalItem.medalName);
        String url = medalItem.isReceived ? medalItem.medalPicUrl : medalItem.medalPicDUrl;
        // An empty or null URL skips the loader and sets the default icon directly, so a recycled
        // row does not keep the previous medal's picture.
        if (!TextUtils.isEmpty(url)) {
            ImageRequestBuilder request = ImageLoader.load(ImageLoader.getInstance(), url);
            request.placeholderResId = R.mipmap.ic_medal_default_icon;
            request.errorResId = R.mipmap.ic_medal_default_icon;
            request.into(holder.ivImg);
        } else {
            holder.ivImg.setImageResource(R.mipmap.ic_medal_default_icon);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // position is the value captured when the row was bound, not read again at tap
                    // time.
                    onItemClickListener.onClickItem(medalItem, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return medalItems == null ? 0 : medalItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener<MedalItem> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onClickItem(T t, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImg;
        public TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_medal_img);
            tvName = itemView.findViewById(R.id.tv_medal_name);
        }
    }
}
