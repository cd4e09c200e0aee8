/*
 * Taps go to two listeners: the base class listener gets whole-row taps with the template and its
 * bind-time position, while OnTemplateClickListener gets the edit and delete icon taps with only
 * the template. Bolding compares each template's id with currentId.
 */
package com.weltario.getup.adapter.wheel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.adapter.RVAbstractAdapter;
import com.weltario.getup.entity.wheel.WheelTemplate;

/**
 * 转盘模板列表：点行选用，编辑、删除各有按钮；当前模板加粗。
 */
public class WheelTemplateRvAdapter extends RVAbstractAdapter<WheelTemplate> {

    public interface OnTemplateClickListener {
        void onEdit(WheelTemplate template);

        void onDelete(WheelTemplate template);
    }

    /**
     * -1 leaves every row unbolded until setCurrentId is given a template's id.
     */
    private long currentId = -1;
    private OnTemplateClickListener templateClickListener;

    public WheelTemplateRvAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the id without redrawing; the bold mark moves once rows are bound again, for
     * example through refreshData.
     */
    public void setCurrentId(long currentId) {
        this.currentId = currentId;
    }

    public void setOnTemplateClickListener(OnTemplateClickListener listener) {
        this.templateClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wheel_template, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        WheelTemplate template = mList.get(position);
        holder.tvName.setText(template.name);
        // Fake bold is set on or off on every bind, so a recycled row drops the bold of the
        // template it showed before.
        holder.tvName.getPaint().setFakeBoldText(template.id == currentId);
        holder.tvQuestion.setText(template.question);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(template, position);
        });
        holder.ivEdit.setOnClickListener(v -> {
            if (templateClickListener != null) templateClickListener.onEdit(template);
        });
        holder.ivDelete.setOnClickListener(v -> {
            if (templateClickListener != null) templateClickListener.onDelete(template);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvQuestion;
        ImageView ivEdit, ivDelete;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_wheel_template_name);
            tvQuestion = itemView.findViewById(R.id.tv_wheel_template_question);
            ivEdit = itemView.findViewById(R.id.iv_wheel_template_edit);
            ivDelete = itemView.findViewById(R.id.iv_wheel_template_delete);
        }
    }
}
