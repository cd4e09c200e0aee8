/*
 * Draws one row per plan with its icon, its title and seven day cells for a week. Each cell shows
 * ic_d_none, ic_d_correct or ic_d_incorrect according to the matching entry of
 * WeeklyItem.dayStatus. The caller builds the status arrays, and the adapter only maps their
 * values to icons. Items start as an empty list and are replaced as a whole through setItems.
 */
package com.weltario.getup.adapter.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.entity.plan.Plan;
import com.weltario.getup.utils.PlanIconUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 打卡计划周统计列表适配器
 */
public class PlanWeeklyAdapter extends RecyclerView.Adapter<PlanWeeklyAdapter.ViewHolder> {

    private final Context context;
    private List<WeeklyItem> items = new ArrayList<>();

    public PlanWeeklyAdapter(Context context) {
        this.context = context;
    }

    public static class WeeklyItem {
        public Plan plan;
        public Integer[] dayStatus; // 1=完成, 其他=错过, null=未到

        /**
         * The array is stored by reference; binding reads indexes 0 through 6, so it needs at
         * least seven entries.
         */
        public WeeklyItem(Plan plan, Integer[] dayStatus) {
            this.plan = plan;
            this.dayStatus = dayStatus;
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setItems(List<WeeklyItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan_weekly, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WeeklyItem item = items.get(position);

        holder.ivIcon.setImageResource(PlanIconUtil.getIconRes(item.plan.icon));
        holder.tvTitle.setText(item.plan.title);

        // Index i pairs dayStatus[i] with the view iv_day_i, so array order is display order.
        for (int i = 0; i < 7; i++) {
            // The null test must come first: comparing a null Integer with 1 unboxes it and throws
            // NullPointerException.
            if (item.dayStatus[i] == null) {
                // Each branch sets VISIBLE again, so every day cell is shown whatever state a
                // recycled view was left in.
                holder.ivDays[i].setVisibility(View.VISIBLE);
                holder.ivDays[i].setImageResource(R.drawable.ic_d_none);
            } else if (item.dayStatus[i] == 1) {
                holder.ivDays[i].setVisibility(View.VISIBLE);
                holder.ivDays[i].setImageResource(R.drawable.ic_d_correct);
            } else {
                holder.ivDays[i].setVisibility(View.VISIBLE);
                holder.ivDays[i].setImageResource(R.drawable.ic_d_incorrect);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvTitle;
        /**
         * Sized to seven and filled in the constructor in day order, from iv_day_0 to iv_day_6.
         */
        public ImageView[] ivDays = new ImageView[7];

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_weekly_icon);
            tvTitle = itemView.findViewById(R.id.tv_weekly_title);
            ivDays[0] = itemView.findViewById(R.id.iv_day_0);
            ivDays[1] = itemView.findViewById(R.id.iv_day_1);
            ivDays[2] = itemView.findViewById(R.id.iv_day_2);
            ivDays[3] = itemView.findViewById(R.id.iv_day_3);
            ivDays[4] = itemView.findViewById(R.id.iv_day_4);
            ivDays[5] = itemView.findViewById(R.id.iv_day_5);
            ivDays[6] = itemView.findViewById(R.id.iv_day_6);
        }
    }
}
