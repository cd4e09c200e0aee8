/*
 * Feeds a month grid with cells inflated from item_plan_calendar_day, each showing a day number
 * and a status icon chosen from CalendarDayItem.status. Views are recycled through the convertView
 * pattern: on first inflation a ViewHolder is built and stored as the view's tag, and on reuse it
 * is read back from the tag. The list is given to the constructor and can be swapped with
 * setItems, which redraws the grid.
 */
package com.weltario.getup.adapter.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltario.getup.R;

import java.util.List;

/**
 * 月历网格适配器
 */
public class CalendarAdapter extends BaseAdapter {

    private final Context context;
    private List<CalendarDayItem> items;

    public CalendarAdapter(Context context, List<CalendarDayItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CalendarDayItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they change whenever setItems swaps the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled cell is available, so one is inflated and its child
        // views are cached in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_plan_calendar_day, parent, false);
            holder = new ViewHolder();
            holder.tvDay = convertView.findViewById(R.id.tv_day);
            holder.ivStatus = convertView.findViewById(R.id.iv_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CalendarDayItem item = items.get(position);
        // An empty cell clears both the text and the icon, because a recycled view may still hold
        // another day's number and image.
        if (item.status == CalendarDayItem.STATUS_EMPTY) {
            holder.tvDay.setText("");
            holder.ivStatus.setVisibility(View.GONE);
        } else {
            holder.tvDay.setText(String.valueOf(item.day));
            // Only completed (2) and missed (3) show an icon; normal (1) and any other value hide
            // it. Example: new CalendarDayItem(14, STATUS_MISSED) shows "14" with ic_d_incorrect.
            switch (item.status) {
                case CalendarDayItem.STATUS_COMPLETED:
                    holder.ivStatus.setVisibility(View.VISIBLE);
                    holder.ivStatus.setImageResource(R.drawable.ic_d_correct);
                    break;
                case CalendarDayItem.STATUS_MISSED:
                    holder.ivStatus.setVisibility(View.VISIBLE);
                    holder.ivStatus.setImageResource(R.drawable.ic_d_incorrect);
                    break;
                default:
                    holder.ivStatus.setVisibility(View.GONE);
                    break;
            }
        }

        return convertView;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged so the grid asks for every cell
     * again.
     */
    public void setItems(List<CalendarDayItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public TextView tvDay;
        public ImageView ivStatus;

        /**
         * Private, so only the enclosing adapter creates holders.
         */
        private ViewHolder() {}
    }

    /**
     * 日历状态定义
     */
    public static class CalendarDayItem {
        public int day;
        public int status; // 0=空白, 1=有计划但无打卡, 2=已全部完成, 3=遗漏

        public CalendarDayItem(int day, int status) {
            this.day = day;
            this.status = status;
        }

        /**
         * getView compares status against these constants, whose values match the numbers in the
         * status field comment.
         */
        public static final int STATUS_EMPTY = 0;
        public static final int STATUS_NORMAL = 1;
        public static final int STATUS_COMPLETED = 2;
        public static final int STATUS_MISSED = 3;
    }
}
