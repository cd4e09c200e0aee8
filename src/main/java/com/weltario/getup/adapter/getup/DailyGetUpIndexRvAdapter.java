/*
 * Shows a strip of daily check-in cells, one per ClockDailyRecord. Each cell is given a status
 * image chosen by isClock and a one-character day label chosen by its position. The owner supplies
 * the list through setChangedData, and RecyclerView binds each cell in onBindViewHolder. A tap on
 * a cell goes to onClickItem of the registered listener with the record and position. The labels
 * depend on list order: position 0 gets the first label and position 6 the last.
 */
package com.weltario.getup.adapter.getup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.ViewInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.entity.getup.ClockDailyRecord;

import java.util.List;
import java.util.Objects;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

public class DailyGetUpIndexRvAdapter extends RecyclerView.Adapter<DailyGetUpIndexRvAdapter.ViewHolder> {

    private Context mContext;
    private OnItemClickListener<ClockDailyRecord> onItemClickListener;
    /**
     * Stored by reference, with null meaning no cells.
     */
    private List<ClockDailyRecord> clockDailyRecords;
    public DailyGetUpIndexRvAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_card_model_index, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Replaces all records and rebinds every cell.
     */
    public void setChangedData(List<ClockDailyRecord> clockDailyRecords) {
        this.clockDailyRecords = clockDailyRecords;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ClockDailyRecord clockDailyRecord = clockDailyRecords.get(position);
        // isClock picks between two local drawables, used as the image, the placeholder and the
        // error image alike, so the cell shows the same picture in every load state.
        if (clockDailyRecord.isClock) {
            // Throws NullPointerException if the loader singleton is missing. The request itself
            // is built from a resource id, not a URL.
            Objects.requireNonNull(ImageLoader.getInstance());
            ImageRequestBuilder builder = new ImageRequestBuilder(R.drawable.come_into_true);
            builder.placeholderResId = R.drawable.come_into_true;
            builder.errorResId = R.drawable.come_into_true;
            builder.into(holder.ivStatus);
        } else {
            Objects.requireNonNull(ImageLoader.getInstance());
            ImageRequestBuilder builder = new ImageRequestBuilder(R.drawable.come_into_false);
            builder.placeholderResId = R.drawable.come_into_false;
            builder.errorResId = R.drawable.come_into_false;
            builder.into(holder.ivStatus);
        }
        // Positions 0 through 6 map to seven fixed labels, for example position 2 gets "三". Any
        // position above 6 matches no case, so the title text is not set for that bind.
        switch (position) {
            case 0:
                holder.tvTitle.setText("一");
                break;
            case 1:
                holder.tvTitle.setText("二");
                break;
            case 2:
                holder.tvTitle.setText("三");
                break;
            case 3:
                holder.tvTitle.setText("四");
                break;
            case 4:
                holder.tvTitle.setText("五");
                break;
            case 5:
                holder.tvTitle.setText("六");
                break;
            case 6:
                holder.tvTitle.setText("日");
                break;
        }

        // The whole cell is the tap target, and it passes the record and position from this bind.
        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(clockDailyRecord, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells.
        return clockDailyRecords == null ? 0 : clockDailyRecords.size();
    }

    public void setOnItemClickListener(OnItemClickListener<ClockDailyRecord> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Single callback for a cell tap, where T is the record type.
     */
    public interface OnItemClickListener<T> {
        void onClickItem(T t, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llParent;
        public TextView tvTitle;
        public ImageView ivStatus;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llParent = itemView.findViewById(R.id.ll_parent);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivStatus = itemView.findViewById(R.id.iv_status);
        }
    }
}
