/*
 * Shows a grid of plan icons: each icon code is turned into a drawable by PlanIconUtil, and the
 * v_selected overlay marks the cell at selectedPosition. That position is the shared state.
 * setSelectedPosition and a tap both move it and notify the old and new cells, so only those two
 * rebind. Only a tap also reports the chosen code and position to the optional listener.
 */
package com.weltario.getup.adapter.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.utils.PlanIconUtil;

/**
 * 图标选择网格适配器
 */
public class PlanIconAdapter extends RecyclerView.Adapter<PlanIconAdapter.ViewHolder> {

    private final String[] icons;
    private final Context context;
    /**
     * Starts at 0, so the first icon is marked before any choice is made.
     */
    private int selectedPosition = 0;
    private OnIconSelectListener listener;

    public PlanIconAdapter(Context context, String[] icons) {
        this.context = context;
        this.icons = icons;
    }

    /**
     * Example: moving from 0 to 3 rebinds cell 0 to hide its marker and cell 3 to show it. The old
     * position is notified only when it is non-negative.
     */
    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0) notifyItemChanged(old);
        notifyItemChanged(selectedPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_icon_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.ivIcon.setImageResource(PlanIconUtil.getIconRes(icons[position]));
        // Visibility is set on every bind because a recycled holder keeps the marker state of the
        // cell it showed before.
        holder.vSelected.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        // Repeats the steps of setSelectedPosition and then informs the listener with the code at
        // the tapped position.
        holder.itemView.setOnClickListener(v -> {
            int old = selectedPosition;
            selectedPosition = position;
            if (old >= 0) notifyItemChanged(old);
            notifyItemChanged(selectedPosition);
            if (listener != null) {
                listener.onIconSelected(icons[position], position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return icons.length;
    }

    public void setOnIconSelectListener(OnIconSelectListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public View vSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            vSelected = itemView.findViewById(R.id.v_selected);
        }
    }

    public interface OnIconSelectListener {
        void onIconSelected(String iconCode, int position);
    }
}
