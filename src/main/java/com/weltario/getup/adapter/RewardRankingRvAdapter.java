/*
 * Adapter that renders a reward ranking in which each row shows its rank, a shortened name, the
 * money amount and an avatar. The list arrives through setChangedData, which swaps it and redraws
 * all rows; a null list shows none. The rank comes from the row's position rather than from the
 * data, so the list must already be in ranking order, and the top three rows show distinct medal
 * images in place of the number.
 */
package com.weltario.getup.adapter;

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
import com.weltario.getup.entity.RewardRankingInfo;

import java.util.List;

import imageloader.ImageRequestBuilder;
import imageloader.ImageLoader;

public class RewardRankingRvAdapter extends RecyclerView.Adapter<RewardRankingRvAdapter.ViewHolder> {

    private List<RewardRankingInfo> rankingItems;

    private Context mContext;

    public RewardRankingRvAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reward_ranking, parent, false);

        return new ViewHolder(view);
    }

    public void setChangedData(List<RewardRankingInfo> datas) {
        rankingItems = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Every rank branch below sets the visibility of both the medal image and the number,
        // because a recycled holder may come from a row of the other kind.
        RewardRankingInfo home = rankingItems.get(position);
        // The first three places show a medal icon instead of the number
        if (position == 0) {
            holder.ivNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.GONE);
            holder.ivNumber.setImageResource(R.mipmap.icon_red_1st);
        } else if (position == 1) {
            holder.ivNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.GONE);
            holder.ivNumber.setImageResource(R.mipmap.icon_red_1st2x);
        } else if (position == 2) {
            holder.ivNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.GONE);
            holder.ivNumber.setImageResource(R.mipmap.icon_red_1st1x);
        } else {
            holder.ivNumber.setVisibility(View.GONE);
            holder.tvNumber.setVisibility(View.VISIBLE);
        }
        // Set even when hidden; the int addition runs before the string append, so position 4
        // shows 5, not 41.
        holder.tvNumber.setText(position + 1 + "");
        String nickname = home.name;
        // Names longer than 6 characters are shortened
        if (!TextUtils.isEmpty(nickname) && nickname.length() > 6) {
            // Only names longer than 6 characters change: abcdefgh becomes abcdef..., while a
            // 6-character, empty or null name is shown as it is.
            nickname = new StringBuffer().append(nickname.substring(0, 6)).append("...").toString();
        }
        holder.tvName.setText(nickname);

        // Appending "" turns the amount into text, so a null money shows as the word null.
        holder.tvMoney.setText(home.money + "");

        // Both branches set the avatar so a recycled row does not show an old image; the small
        // icon stands in while loading and when loading fails.
        if (!TextUtils.isEmpty(home.headImg)) {
            ImageRequestBuilder request = ImageLoader.load(ImageLoader.getInstance(), home.headImg);
            request.placeholderResId = R.mipmap.icon_small;
            request.errorResId = R.mipmap.icon_small;
            request.into(holder.ivImg);
        } else {
            holder.ivImg.setImageResource(R.mipmap.icon_small);
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setChangedData supplies a non-null list.
        return rankingItems == null ? 0 : rankingItems.size();
    }

    private OnItemClickListener<RewardRankingInfo> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<RewardRankingInfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public ImageView ivNumber;

        public TextView tvNumber;

        public ImageView ivImg;

        public TextView tvName;

        public TextView tvMoney;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivNumber = itemView.findViewById(R.id.iv_number);
            tvNumber = itemView.findViewById(R.id.tv_number);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }

    public interface OnItemClickListener<T> {

        void onClickLike(T radioRankingItem, int position);
    }

}
