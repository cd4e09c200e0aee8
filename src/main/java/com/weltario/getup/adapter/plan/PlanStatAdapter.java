/*
 * Shows one statistics row per plan: the plan icon and title, a progress bar of completedCount
 * against targetCount, a "done/target" label and a completed-days count. StatItem values arrive
 * precomputed from the caller. The adapter only turns them into a percentage and text, and
 * forwards a tap anywhere on a row to the optional OnStatItemClickListener. Items start as an
 * empty list and are replaced as a whole through setItems.
 */
package com.weltario.getup.adapter.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.entity.plan.Plan;
import com.weltario.getup.utils.PlanIconUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划统计列表适配器 - 显示计划名称、打卡次数、打卡进度
 */
public class PlanStatAdapter extends RecyclerView.Adapter<PlanStatAdapter.ViewHolder> {

    private final Context context;
    private List<StatItem> items = new ArrayList<>();
    private OnStatItemClickListener listener;

    public PlanStatAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds one row's figures exactly as the caller computed them; the adapter does not check them
     * against each other.
     */
    public static class StatItem {
        public Plan plan;
        public int completedCount;
        public int targetCount;
        public int completedDays;
        public int maxStreak;

        public StatItem(Plan plan, int completed, int target, int completedDays, int maxStreak) {
            this.plan = plan;
            this.completedCount = completed;
            this.targetCount = target;
            this.completedDays = completedDays;
            this.maxStreak = maxStreak;
        }
    }

    public interface OnStatItemClickListener {
        void onStatClick(StatItem item, int position);
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setItems(List<StatItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan_stat, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StatItem item = items.get(position);
        Plan plan = item.plan;

        holder.ivIcon.setImageResource(PlanIconUtil.getIconRes(plan.icon));
        holder.tvTitle.setText(plan.title);

        // Integer percentage, truncated: 7 of 9 gives 700 / 9 = 77. A target of 0 yields 0 instead
        // of dividing by zero.
        int percent = item.targetCount > 0 ? (item.completedCount * 100 / item.targetCount) : 0;
        // Over-completion is clamped for the bar: 12 of 10 computes 120 and draws 100, while the
        // label still reads "12/10".
        holder.pb.setProgress(Math.min(100, percent));
        holder.tvDone.setText(item.completedCount + "/" + item.targetCount);
        // The day count is shown with a 天 suffix, e.g. "5天".
        holder.tvDays.setText(item.completedDays + "天");

        // Rebound on each bind so a recycled row reports the item it now shows; the listener field
        // is read at click time.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onStatClick(item, position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnStatItemClickListener(OnStatItemClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon, ivArrow;
        public TextView tvTitle, tvDone, tvDays;
        public ProgressBar pb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_stat_icon);
            tvTitle = itemView.findViewById(R.id.tv_stat_title);
            pb = itemView.findViewById(R.id.stat_progress);
            tvDone = itemView.findViewById(R.id.tv_stat_done);
            tvDays = itemView.findViewById(R.id.tv_stat_days);
            ivArrow = itemView.findViewById(R.id.iv_stat_arrow);
        }
    }
}
