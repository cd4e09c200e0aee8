/*
 * Renders plan cards, each from a PlanItem that pairs a Plan with its PlanRecord, which may be
 * null. A status is derived once, when the PlanItem is built, by comparing completedCount with
 * plan.dailyCount. Binding draws the icon, title, an optional reminder time, a "completed/daily"
 * progress label and a status icon. It then wires two click targets: the status icon calls
 * onStatusClick and the rest of the card calls onPlanClick. Items start as an empty list and are
 * replaced as a whole through setItems.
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
import com.weltario.getup.entity.plan.PlanRecord;
import com.weltario.getup.utils.PlanIconUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 打卡计划列表适配器
 */
public class PlanListAdapter extends RecyclerView.Adapter<PlanListAdapter.ViewHolder> {

    private final Context context;
    private List<PlanItem> items = new ArrayList<>();
    private OnPlanItemClickListener listener;

    public PlanListAdapter(Context context) {
        this.context = context;
    }

    /**
     * View model for one card; status is computed in the constructor and is not recomputed if
     * record changes afterwards.
     */
    public static class PlanItem {
        public Plan plan;
        public PlanRecord record;
        public int status; // 0=未进行, 1=进行中, 2=已完成

        public PlanItem(Plan plan, PlanRecord record) {
            this.plan = plan;
            this.record = record;
            // The completed test runs first. With dailyCount 3, completedCount 3 gives status 2, 1
            // gives status 1, and 0 or a null record gives status 0. A dailyCount of 0 or less
            // with any record counts as completed, even at completedCount 0.
            if (record != null && record.completedCount >= plan.dailyCount) {
                this.status = 2;
            } else if (record != null && record.completedCount > 0) {
                this.status = 1;
            } else {
                this.status = 0;
            }
        }

        /**
         * These constants carry the same values the constructor assigns as literals.
         */
        public static final int STATUS_INCOMPLETE = 0;
        public static final int STATUS_IN_PROGRESS = 1;
        public static final int STATUS_COMPLETED = 2;
    }

    public interface OnPlanItemClickListener {
        void onPlanClick(PlanItem item, int position);
        void onStatusClick(PlanItem item, int position);
    }

    public void setItems(List<PlanItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlanItem item = items.get(position);
        Plan plan = item.plan;

        holder.ivIcon.setImageResource(PlanIconUtil.getIconRes(plan.icon));
        holder.tvTitle.setText(plan.title);

        // The time row is shown only when reminders are on and a time string exists; otherwise it
        // collapses with GONE.
        if (plan.remindEnabled && plan.remindTime != null) {
            holder.tvTime.setText(plan.remindTime);
            holder.tvTime.setVisibility(View.VISIBLE);
        } else {
            holder.tvTime.setVisibility(View.GONE);
        }

        // A missing record counts as zero done, e.g. "0/3".
        int completed = item.record != null ? item.record.completedCount : 0;
        holder.tvProgress.setText(completed + "/" + plan.dailyCount);

        // Completed shows ic_s_completed and in progress shows ic_s_king. Not started shows
        // ic_s_king for focusMode plans and ic_s_cross otherwise.
        switch (item.status) {
            case PlanItem.STATUS_COMPLETED:
                holder.ivStatus.setImageResource(R.drawable.ic_s_completed);
                break;
            case PlanItem.STATUS_IN_PROGRESS:
                holder.ivStatus.setImageResource(R.drawable.ic_s_king);
                break;
            default:
                if (plan.focusMode) {
                    holder.ivStatus.setImageResource(R.drawable.ic_s_king);
                } else {
                    holder.ivStatus.setImageResource(R.drawable.ic_s_cross);
                }
                break;
        }

        // Both listeners are rebound on each bind so a recycled card reports the item it now
        // shows; the listener field is read at click time.
        holder.ivStatus.setOnClickListener(v -> {
            if (listener != null) listener.onStatusClick(item, position);
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onPlanClick(item, position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnPlanItemClickListener(OnPlanItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Caches the card's five child views, looked up once per inflated view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon, ivStatus;
        public TextView tvTitle, tvTime, tvProgress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_plan_icon);
            tvTitle = itemView.findViewById(R.id.tv_plan_title);
            tvTime = itemView.findViewById(R.id.tv_plan_time);
            tvProgress = itemView.findViewById(R.id.tv_plan_progress);
            ivStatus = itemView.findViewById(R.id.iv_plan_status);
        }
    }
}
