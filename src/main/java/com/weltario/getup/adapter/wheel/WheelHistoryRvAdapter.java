/*
 * Binds each history entry's question, result and time into a row. The list comes from
 * RVAbstractAdapter, but rows here set no tap handler, so a listener set on this adapter is never
 * called.
 */
package com.weltario.getup.adapter.wheel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.adapter.RVAbstractAdapter;
import com.weltario.getup.entity.wheel.WheelHistory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 转盘历史：问题、结果和时间。
 */
public class WheelHistoryRvAdapter extends RVAbstractAdapter<WheelHistory> {

    public WheelHistoryRvAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wheel_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        WheelHistory history = mList.get(position);
        holder.tvQuestion.setText(history.question);
        holder.tvResult.setText(history.result);
        // timestamp is read as milliseconds since the epoch, as the Date constructor expects. It
        // is shown as year-month-day and 24-hour time in the device's default locale and time
        // zone. A new SimpleDateFormat is built on every bind.
        holder.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(history.timestamp)));
    }

    /**
     * The three text views are looked up once per created row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuestion, tvResult, tvTime;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tv_wheel_history_question);
            tvResult = itemView.findViewById(R.id.tv_wheel_history_result);
            tvTime = itemView.findViewById(R.id.tv_wheel_history_time);
        }
    }
}
