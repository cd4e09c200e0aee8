/*
 * Lists PlanRecord check-in entries, each showing a plan icon, a plan title, the record's note and
 * a date-time label. Icon and title come from planMap's entry for the record's planId when a map
 * was supplied. Otherwise they come from the fixed planIcon and planTitle given to the
 * three-argument constructor. Records are replaced with either setRecords overload or appended
 * with addRecords, which notifies only the inserted range.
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 打卡计划日志列表适配器
 */
public class PlanLogAdapter extends RecyclerView.Adapter<PlanLogAdapter.ViewHolder> {

    private final Context context;
    private List<PlanRecord> records = new ArrayList<>();
    private String planIcon;
    private String planTitle;
    /**
     * Keyed by planId; takes precedence over planIcon and planTitle for the records it covers.
     */
    private Map<Long, Plan> planMap; // 按计划ID映射,用于显示不同图标/标题

    public PlanLogAdapter(Context context) {
        this.context = context;
    }

    /**
     * Supplies the fallback icon and title used for every row that planMap does not cover.
     */
    public PlanLogAdapter(Context context, String planIcon, String planTitle) {
        this.context = context;
        this.planIcon = planIcon;
        this.planTitle = planTitle;
    }

    /**
     * This overload leaves any planMap set earlier in place.
     */
    public void setRecords(List<PlanRecord> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    public void setRecords(List<PlanRecord> records, Map<Long, Plan> plans) {
        this.records = records;
        this.planMap = plans;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place, so the list last passed to setRecords must accept
     * addAll. Example: 20 rows plus 10 more notifies an insert of 10 items at position 20.
     */
    public void addRecords(List<PlanRecord> more) {
        int start = records.size();
        records.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan_log, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlanRecord record = records.get(position);

        // 根据planId找到对应的计划,优先使用计划信息
        String icon = planIcon;
        String title = planTitle;
        // A map entry wins over the constructor values; a missing or null entry falls back to
        // them. With the one-argument constructor and no matching entry, both icon and title are
        // null.
        if (planMap != null && planMap.containsKey(record.planId)) {
            Plan plan = planMap.get(record.planId);
            if (plan != null) {
                icon = plan.icon;
                title = plan.title;
            }
        }

        holder.ivIcon.setImageResource(PlanIconUtil.getIconRes(icon));
        holder.tvTitle.setText(title);

        String note = record.note;
        // A null or empty note is replaced by the default text "打卡成功".
        if (note == null || note.isEmpty()) {
            note = "打卡成功";
        }
        holder.tvNote.setText(note);

        // A new formatter is made on each bind; SimpleDateFormat uses the device's default time
        // zone and locale.
        DateFormat sdf = new SimpleDateFormat("HH:mm");
        // The stored date string is preferred; when it is null, createdAt is formatted as
        // yyyy-MM-dd. The time part always comes from createdAt, giving a label of the form
        // "yyyy-MM-dd HH:mm".
        String dateStr = record.date != null ? record.date
                : new SimpleDateFormat("yyyy-MM-dd").format(new Date(record.createdAt));
        String timeStr = sdf.format(new Date(record.createdAt));
        holder.tvTime.setText(dateStr + " " + timeStr);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvTitle, tvNote, tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_log_icon);
            tvTitle = itemView.findViewById(R.id.tv_log_title);
            tvNote = itemView.findViewById(R.id.tv_log_note);
            tvTime = itemView.findViewById(R.id.tv_log_time);
        }
    }
}
