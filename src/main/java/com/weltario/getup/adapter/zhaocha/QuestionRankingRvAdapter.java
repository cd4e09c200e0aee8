/*
 * Shows a ranked list of QuestionRankingItem rows, where each row's rank comes from its position
 * in the list. The host calls setChangedData with a type code and the list, and onBindViewHolder
 * reads the type to pick which score field goes into the score text. The type must therefore be
 * set before any row binds. Like taps on the heart icon or the count go to the listener registered
 * through setOnItemClickListener. Avatar taps skip that listener and open UserInfoActivity
 * directly.
 */
package com.weltario.getup.adapter.zhaocha;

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
import com.weltario.getup.activity.user.UserInfoActivity;
import com.weltario.getup.entity.zhaocha.QuestionRankingItem;

import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

public class QuestionRankingRvAdapter extends RecyclerView.Adapter<QuestionRankingRvAdapter.ViewHolder> {
    /**
     * Used only to start UserInfoActivity when an avatar is tapped.
     */
    private final Context mContext;
    /**
     * Stays null until setChangedData runs; getItemCount reports zero rows while it is null.
     */
    private List<QuestionRankingItem> rankingItems;
    private QuestionRankingRvAdapter.OnItemClickListener<QuestionRankingItem> onItemClickListener;
    /**
     * Holds a code from "0" to "4" that chooses the score field shown in tvStep. It must be
     * non-null before any bind, because onBindViewHolder calls type.equals on it.
     */
    private String type;

    public QuestionRankingRvAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public QuestionRankingRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_ranking, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Swaps the list and the type together and then rebinds every visible row, since
     * notifyDataSetChanged does no diffing.
     */
    public void setChangedData(String type,List<QuestionRankingItem> rankingItems) {
        this.rankingItems = rankingItems;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionRankingRvAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The position is both the list index and the rank, so the list must be sorted best-first
        // before it is handed over.
        QuestionRankingItem questionRankingItem = rankingItems.get(position);
        // the first three ranks show an image instead of the number
        if (position == 0){
            // Every branch sets both the image and the number visibility because holders are
            // recycled. A holder that showed rank 1's image can be rebound to rank 7, and it must
            // then hide that image again.
            holder.ivNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.GONE);
            holder.ivNumber.setImageResource(R.mipmap.icon_red_1st);
        }else if (position == 1){
            holder.ivNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.GONE);
            holder.ivNumber.setImageResource(R.mipmap.icon_red_1st2x);
        }else if (position == 2){
            holder.ivNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.GONE);
            holder.ivNumber.setImageResource(R.mipmap.icon_red_1st1x);
        }else {
            holder.ivNumber.setVisibility(View.GONE);
            holder.tvNumber.setVisibility(View.VISIBLE);
        }
        // The number text is filled even when it is hidden; position 4 shows "5".
        holder.tvNumber.setText(String.valueOf(position+1));
        // Null or empty province and city become empty strings, so the text never reads "null". A
        // province with a null city shows the province followed by a single space.
        String province = TextUtils.isEmpty(questionRankingItem.province) ? "" : questionRankingItem.province;
        String city = TextUtils.isEmpty(questionRankingItem.city) ? "" : questionRankingItem.city;
        holder.tvCity.setText(province + " " + city);

        // crown badge chosen by the member tag
        if ("".equals(questionRankingItem.memberTag)){
            holder.ivHuangGuan.setVisibility(View.VISIBLE);
            holder.ivHuangGuan.setImageResource(R.mipmap.crown_reward_member);
        }else if ("".equals(questionRankingItem.memberTag)){
            holder.ivHuangGuan.setVisibility(View.VISIBLE);
            holder.ivHuangGuan.setImageResource(R.mipmap.crown_trial_member);
        }else if ("".equals(questionRankingItem.memberTag)){
            holder.ivHuangGuan.setVisibility(View.VISIBLE);
            holder.ivHuangGuan.setImageResource(R.mipmap.crown_month_member);
        }else if ("".equals(questionRankingItem.memberTag)){
            holder.ivHuangGuan.setVisibility(View.VISIBLE);
            holder.ivHuangGuan.setImageResource(R.mipmap.crown_year_member);
        }else if ("".equals(questionRankingItem.memberTag)){
            holder.ivHuangGuan.setVisibility(View.VISIBLE);
            holder.ivHuangGuan.setImageResource(R.mipmap.crown_forever_member);
        } else {
            holder.ivHuangGuan.setVisibility(View.GONE);
        }

        String nickName = questionRankingItem.nickName;
        // Names longer than six characters keep their first six characters plus "...", so an
        // eight-character name shows as nine characters. Null or empty names pass through
        // unchanged.
        if (!TextUtils.isEmpty(nickName) && nickName.length() > 6) {
            nickName = new StringBuffer()
                    .append(nickName.substring(0, 6))
                    .append("...")
                    .toString();
        }
        holder.tvName.setText(nickName);
        // Code "0" shows level divided by 10. Codes "1" to "4" show the checkpoint count for each
        // game type.
        if (type.equals("0")) {
            holder.tvStep.setText(questionRankingItem.level / 10 + "");
        }else if (type.equals("1")){
            holder.tvStep.setText(questionRankingItem.songCheckpoint + "");
        }else if(type.equals("2")){
            holder.tvStep.setText(questionRankingItem.finddiffCheckpoint + "");
        }else if(type.equals("3")){
            holder.tvStep.setText(questionRankingItem.idiomCheckpoint + "");
        }else if(type.equals("4")){
            holder.tvStep.setText(questionRankingItem.baikeCheckpoint + "");
        }
        // A non-empty URL loads through ImageLoader, with the default avatar as both placeholder
        // and error image. An empty URL sets the default directly, so a recycled row does not keep
        // the last user's avatar.
        if (!TextUtils.isEmpty(questionRankingItem.headImg)) {
            ImageRequestBuilder request = ImageLoader.load(ImageLoader.getInstance(), questionRankingItem.headImg);
            request.placeholderResId = R.mipmap.default_avatar;
            request.errorResId = R.mipmap.default_avatar;
            request.into(holder.ivImg);
        } else {
            holder.ivImg.setImageResource(R.mipmap.default_avatar);
        }

        // A null likeCount shows as 0. Only isLike == 1 marks both the count and the icon as
        // selected.
        holder.tvLike.setText(String.valueOf(questionRankingItem.likeCount == null ? 0 : questionRankingItem.likeCount));
        holder.tvLike.setSelected(questionRankingItem.isLike == 1);
        holder.ivLike.setSelected(questionRankingItem.isLike == 1);

        // The listener field is read at click time, so a listener set after binding still receives
        // taps. The position passed is the one captured when this row was bound.
        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickLike(questionRankingItem, position);
                }
            }
        });
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The userId is converted to a string before it is passed as the profile key.
                UserInfoActivity.startActivity(mContext, String.valueOf(questionRankingItem.userId));
            }
        });
        // The count text reports the same item and position as the icon, so either tap target
        // gives the same callback.
        holder.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickLike(questionRankingItem, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rankingItems == null ? 0 : rankingItems.size();
    }

    /**
     * Looks up each child view once, when the holder is created, so binds only set values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivNumber;
        public TextView tvNumber;
        public ImageView ivImg;
        public TextView tvName;
        public TextView tvStep;
        public ImageView ivLike;
        public TextView tvLike;
        public TextView tvCity;
        public ImageView ivHuangGuan;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivNumber = itemView.findViewById(R.id.iv_number);
            tvNumber = itemView.findViewById(R.id.tv_number);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStep = itemView.findViewById(R.id.tv_step);
            ivLike = itemView.findViewById(R.id.iv_like);
            tvLike = itemView.findViewById(R.id.tv_like);
            tvCity = itemView.findViewById(R.id.tv_city);
            ivHuangGuan = itemView.findViewById(R.id.iv_huangguan);
        }
    }

    /**
     * May be called at any time; passing null stops like callbacks.
     */
    public void setOnItemClickListener(OnItemClickListener<QuestionRankingItem> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onClickLike(T item, int position);
    }
}
