/*
 * Lists focus records as rows, each with a target image, a title, a duration text and a time
 * range. onBindViewHolder derives the range by parsing createTime, subtracting the record's time
 * in minutes to get a start moment, and formatting start and end with a second formatter. The host
 * supplies data through setChangedData and gets row taps through setOnItemClickListener.
 */
package com.weltario.getup.adapter.zhuanzhu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.entity.zhuanzhu.UserZhuanZhuRecord;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

public class ZhuanZhuRecordRvAdapter extends RecyclerView.Adapter<ZhuanZhuRecordRvAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Stays null until setChangedData runs; getItemCount then reports zero rows.
     */
    private List<UserZhuanZhuRecord> userZhuanZhus;
    private OnItemClickListener<UserZhuanZhuRecord> onItemClickListener;

    public ZhuanZhuRecordRvAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ZhuanZhuRecordRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhuanzhu_record_list, parent, false);
        return new ZhuanZhuRecordRvAdapter.ViewHolder(view);
    }
    /**
     * Replaces the list and rebinds every visible row.
     */
    public void setChangedData(List<UserZhuanZhuRecord> userZhuanZhus) {
        this.userZhuanZhus = userZhuanZhus;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ZhuanZhuRecordRvAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        UserZhuanZhuRecord zhuanZhu = userZhuanZhus.get(position);
        // An empty targetImg shows the loading image directly. Otherwise that image is the
        // placeholder and error image.
        if (!TextUtils.isEmpty(zhuanZhu.targetImg)) {
            ImageRequestBuilder request = ImageLoader.load(ImageLoader.getInstance(), zhuanZhu.targetImg);
            request.placeholderResId = R.mipmap.image_loading_img;
            request.errorResId = R.mipmap.image_loading_img;
            request.into(holder.ivTarget);
        } else {
            holder.ivTarget.setImageResource(R.mipmap.image_loading_img);
        }

        // createTime must match this pattern exactly, or parse throws ParseException.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat df2 = new SimpleDateFormat("");
        // Both values stay null when parsing fails, and the check below relies on that.
        Date dt1 = null;
        Date date = null;
        Calendar ca = Calendar.getInstance();
        // As an example, a createTime ending in 10:30:00 with a time of 25 moves the calendar back
        // to 10:05:00, which becomes the start of the range.
        int minute = zhuanZhu.time;
        try {
            dt1 = df.parse(zhuanZhu.createTime);
            ca.setTime(dt1);
            // start time is the creation time minus the focused minutes
            ca.add(Calendar.MINUTE, -minute);
            date = ca.getTime();
        } catch (ParseException e) {
            // A parse failure is only printed, and the row is still bound without a time range.
            e.printStackTrace();
        }
        // The range text is set only when parsing produced both moments. It is written as start,
        // then a hyphen, then end.
        if (dt1 != null && date != null) {
            String timeStr = df2.format(date) + "-" + df2.format(dt1);
            holder.tvTimeStr.setText(timeStr);
        }

        holder.tvTarget.setText(zhuanZhu.title);
        // The duration text uses the same minute count that was subtracted above.
        holder.tvTimeDes.setText(new StringBuilder("")
                .append(zhuanZhu.time)
                .append("")
                .toString());

        // The listener is read at tap time and receives the record and its bind-time position.
        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(zhuanZhu, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return userZhuanZhus == null ? 0 : userZhuanZhus.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llParent;
        public TextView tvTimeStr;
        public TextView tvTimeDes;
        public ImageView ivTarget;
        public TextView tvTarget;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llParent = itemView.findViewById(R.id.ll_parent);
            tvTimeStr = itemView.findViewById(R.id.tv_time_str);
            tvTimeDes = itemView.findViewById(R.id.tv_time_des);
            ivTarget = itemView.findViewById(R.id.iv_target);
            tvTarget = itemView.findViewById(R.id.tv_target);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<UserZhuanZhuRecord> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onClickItem(T item, int position);
    }
}
