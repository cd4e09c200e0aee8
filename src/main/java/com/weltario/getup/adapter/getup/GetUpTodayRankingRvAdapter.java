/*
 * Shows today's check-in ranking, one row per ClockTodayRankingRecord in list order. Each row gets
 * a rank badge, member icon, shortened name, check-in time, total days, avatar and a like count
 * with its selected state. The owner passes the list to setChangedData, and RecyclerView binds
 * rows in onBindViewHolder. Taps on the like icon or like count go to onClickLike of the
 * registered listener. The owner is then expected to update the record and rebind, since this
 * adapter never changes like state itself.
 */
package com.weltario.getup.adapter.getup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.ViewInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.entity.getup.ClockTodayRankingRecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

public class GetUpTodayRankingRvAdapter extends RecyclerView.Adapter<GetUpTodayRankingRvAdapter.ViewHolder> {

    private Context mContext;
    private OnItemClickListener<ClockTodayRankingRecord> onItemClickListener;
    /**
     * Rank is taken from list position, so the list must already be in ranking order. It is held
     * by reference, and null means no rows.
     */
    private List<ClockTodayRankingRecord> rankingItems;
    public GetUpTodayRankingRvAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_list_getup_today_ranking, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Replaces the ranking and rebinds every row.
     */
    public void setChangedData(List<ClockTodayRankingRecord> rankingItems) {
        this.rankingItems = rankingItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ClockTodayRankingRecord clockTodayRankingRecord = rankingItems.get(position);
        // Rank is one-based, so position 0 is rank 1.
        int number = position+1;
        // Ranks 1 to 3 show a medal image and hide the number text. For example position 1 gives
        // rank 2 and the second medal. Rank 4 and above hide the image and show the number.
        if (number == 1) {
            holder.ivNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.GONE);
            holder.ivNumber.setImageResource(R.drawable.one_icon);
        } else if (number == 2) {
            holder.ivNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.GONE);
            holder.ivNumber.setImageResource(R.drawable.two_icon);
        } else if (number == 3) {
            holder.ivNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.GONE);
            holder.ivNumber.setImageResource(R.drawable.three_icon);
        } else {
            holder.ivNumber.setVisibility(View.GONE);
            holder.tvNumber.setVisibility(View.VISIBLE);
        }

        // The tag is compared to five fixed labels, each with its own icon. Because the literal is
        // the receiver of equals, a null or unknown tag falls to the last branch and hides the
        // icon.
        if("打赏会员".equals(clockTodayRankingRecord.memberTag)){
            holder.ivHuangGuan.setVisibility(View.VISIBLE);
            holder.ivHuangGuan.setImageResource(R.drawable.dashang_huiyuan_icon);
        } else if("体验会员".equals(clockTodayRankingRecord.memberTag)){
            holder.ivHuangGuan.setVisibility(View.VISIBLE);
            holder.ivHuangGuan.setImageResource(R.drawable.tiyan_huiyuan_icon);
        } else if("月费会员".equals(clockTodayRankingRecord.memberTag)){
            holder.ivHuangGuan.setVisibility(View.VISIBLE);
            holder.ivHuangGuan.setImageResource(R.drawable.yuefei_icon);
        } else if("年费会员".equals(clockTodayRankingRecord.memberTag)){
            holder.ivHuangGuan.setVisibility(View.VISIBLE);
            holder.ivHuangGuan.setImageResource(R.drawable.niaofei_icon);
        } else if("永久会员".equals(clockTodayRankingRecord.memberTag)){
            holder.ivHuangGuan.setVisibility(View.VISIBLE);
            holder.ivHuangGuan.setImageResource(R.drawable.yongjiu_icon);
        } else {
            holder.ivHuangGuan.setVisibility(View.GONE);
        }

        // The number text is set for every rank, even when a medal hides it.
        holder.tvNumber.setText(String.valueOf(number));
        // The team marker is shown only when teamId is non-empty.
        holder.tvTeamHead.setVisibility(TextUtils.isEmpty(clockTodayRankingRecord.teamId)?View.GONE:View.VISIBLE);
        // Names longer than six characters are cut to their first six plus "...". For example, an
        // eight-character name becomes nine characters shown. A null or empty name is set
        // unchanged.
        String displayName = clockTodayRankingRecord.nickname;
        if(!TextUtils.isEmpty(displayName)) {
            if(displayName.length()>6) {
                displayName = new StringBuffer().append(displayName.substring(0,6)).append("...").toString();
            }
        }
        holder.tvName.setText(displayName);

        // lastDayDate is parsed in the full date-time pattern and shown as hours and minutes only.
        // For example, a value whose time part is 07:05:30 displays "07:05".
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        // If lastDayDate is empty or fails to parse, tvTime is not set in this bind. A parse
        // failure only prints the stack trace.
        if(!TextUtils.isEmpty(clockTodayRankingRecord.lastDayDate)) {
            Date date = null;
            try {
                date = sf.parse(clockTodayRankingRecord.lastDayDate);
                holder.tvTime.setText(df.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // totalDay is shown as its plain decimal string.
        holder.tvTotalDay.setText(String.valueOf(clockTodayRankingRecord.totalDay));
        // An empty or null avatarUrl sets the default image directly. Otherwise the same default
        // image serves as placeholder and error image for the loaded avatar.
        if (!TextUtils.isEmpty(clockTodayRankingRecord.avatarUrl)) {
            ImageRequestBuilder builder = ImageLoader.load(ImageLoader.getInstance(), clockTodayRankingRecord.avatarUrl);
            builder.placeholderResId = R.drawable.default_nomal_img;
            builder.errorResId = R.drawable.default_nomal_img;
            builder.into(holder.ivImg);
        } else {
            holder.ivImg.setImageResource(R.drawable.default_nomal_img);
        }

        holder.tvLike.setText(String.valueOf(clockTodayRankingRecord.likeCount));
        // Only isLike equal to 1 marks the count and icon as selected, and any other value leaves
        // both unselected.
        holder.tvLike.setSelected(clockTodayRankingRecord.isLike==1);
        holder.ivLike.setSelected(clockTodayRankingRecord.isLike==1);

        // The like icon and like count report the same onClickLike, with the record and position
        // from this bind.
        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickLike(clockTodayRankingRecord, position);
                }

            }
        });

        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickLike(clockTodayRankingRecord, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until a non-null list is set.
        return rankingItems == null ? 0 : rankingItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener<ClockTodayRankingRecord> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Single callback for a like tap on a row.
     */
    public interface OnItemClickListener<T> {
        void onClickLike(T t, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The ids belong to item_list_getup_today_ranking, and each field is found once when the
         * holder is created.
         */
        public ImageView ivNumber, ivImg, ivLike,ivHuangGuan;
        public TextView tvNumber, tvName, tvTime, tvTotalDay, tvLike, tvTeamHead;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivNumber = itemView.findViewById(R.id.iv_ranking_number);
            tvNumber = itemView.findViewById(R.id.tv_ranking_number);
            ivImg = itemView.findViewById(R.id.iv_ranking_img);
            tvName = itemView.findViewById(R.id.tv_ranking_name);
            tvTime = itemView.findViewById(R.id.tv_ranking_time);
            tvTotalDay = itemView.findViewById(R.id.tv_ranking_total_day);
            ivLike = itemView.findViewById(R.id.iv_ranking_like);
            tvLike = itemView.findViewById(R.id.tv_ranking_like);
            tvTeamHead = itemView.findViewById(R.id.tv_team_head);
            ivHuangGuan = itemView.findViewById(R.id.iv_huangguan);
        }
    }
}
