/*
 * Shows a strip of days, each with a weekday label and its day text. The caller supplies the items
 * through setItems and marks one with setSelectedPosition; both calls redraw every row. Binding
 * sets today in bold and gives the selected position the selected background. A tap only passes
 * the item and its position to the listener; the adapter never changes the selection itself.
 */
package com.weltario.getup.adapter.plan;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 周日期条适配器
 */
public class WeekDayAdapter extends RecyclerView.Adapter<WeekDayAdapter.ViewHolder> {

    private final Context context;
    private List<WeekDayItem> items = new ArrayList<>();
    /**
     * -1 matches no position, so no day shows as selected until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    private OnWeekDayClickListener listener;

    public WeekDayAdapter(Context context) {
        this.context = context;
    }

    public static class WeekDayItem {
        public String week;
        public String dayText;
        public int day;
        /**
         * "yyyy-MM-dd", the form the plan list filters by.
         */
        public String fullDate;
        public boolean isToday;

        public WeekDayItem(String week, String dayText, int day, String fullDate, boolean isToday) {
            this.week = week;
            this.dayText = dayText;
            this.day = day;
            this.fullDate = fullDate;
            this.isToday = isToday;
        }
    }

    public interface OnWeekDayClickListener {
        void onWeekDayClick(WeekDayItem item, int position);
    }

    public void setItems(List<WeekDayItem> items) {
        // Stores the caller's list as is and keeps the old selectedPosition, which then refers to
        // whatever day sits at that index in the new list.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws every row because both the old and the new selected rows must rebind to swap
        // backgrounds.
        notifyDataSetChanged();
    }

    public void setOnWeekDayClickListener(OnWeekDayClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_week_day, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WeekDayItem item = items.get(position);
        holder.tvWeek.setText(item.week);
        holder.tvDay.setText(item.dayText);
        // Today is set in bold; the selected day is marked by the background.
        holder.tvDay.setTypeface(null, item.isToday ? Typeface.BOLD : Typeface.NORMAL);
        holder.tvDay.setBackgroundResource(position == selectedPosition
                ? R.drawable.bg_week_day_selected : R.drawable.bg_week_day_normal);
        holder.itemView.setOnClickListener(v -> {
            // The listener receives the position captured at bind time.
            if (listener != null) listener.onWeekDayClick(item, position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvWeek, tvDay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvWeek = itemView.findViewById(R.id.tv_week_day_name);
            tvDay = itemView.findViewById(R.id.tv_week_day_num);
        }
    }
}
