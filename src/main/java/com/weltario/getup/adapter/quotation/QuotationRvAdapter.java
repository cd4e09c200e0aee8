/*
 * Binds quotations from a caller-owned list set through setChangedData, which redraws every row; a
 * null list yields zero rows. The like label's text and selected state both follow isLike, so a
 * like shows only after the item changes and the row is bound again. Every listener call carries
 * the position captured at bind time.
 */
package com.weltario.getup.adapter.quotation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.entity.quotation.Quotation;

import java.util.List;

/**
 * 每日美句列表：每行按位置轮换六种背景之一，收藏、写笔记、分享三个按钮把该背景的序号一起交给监听。
 */
public class QuotationRvAdapter extends RecyclerView.Adapter<QuotationRvAdapter.ViewHolder> {

    /**
     * The index handed to listeners is a position in this array, so reordering or resizing it
     * changes which background a given index means.
     */
    private static final int[] BACKGROUNDS = {
            R.drawable.bg_item_quotation_one, R.drawable.bg_item_quotation_two,
            R.drawable.bg_item_quotation_three, R.drawable.bg_item_quotation_four,
            R.drawable.bg_item_quotation_five, R.drawable.bg_item_quotation_six};

    private final Context mContext;
    private List<Quotation> quotations;
    private OnItemClickListener<Quotation> onItemClickListener;

    public QuotationRvAdapter(Context context) {
        this.mContext = context;
    }

    public void setChangedData(List<Quotation> quotations) {
        this.quotations = quotations;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quotation_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Quotation quotation = quotations.get(position);
        // Example: position 7 gives 7 % 6 = 1, the second drawable and type 1 in listener calls.
        // Positions 1, 7 and 13 share it.
        int type = position % BACKGROUNDS.length;
        holder.llParent.setBackgroundResource(BACKGROUNDS[type]);
        holder.tvContent.setText(quotation.content);
        holder.tvAuthor.setText(quotation.author);
        holder.tvDate.setText(quotation.dateTag);
        // Text and selected state are set on every bind, so a recycled row never keeps another
        // quotation's like state.
        holder.tvLike.setText(quotation.isLike ? "已收藏" : "收藏");
        holder.tvLike.setSelected(quotation.isLike);
        holder.tvLike.setOnClickListener(v -> {
            // With no listener set, all three buttons do nothing.
            if (onItemClickListener != null) onItemClickListener.onClickLikeOrCancel(quotation, position, type);
        });
        holder.tvNote.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onClickNote(quotation, position, type);
        });
        holder.tvShare.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onClickShare(quotation, position, type);
        });
    }

    @Override
    public int getItemCount() {
        return quotations == null ? 0 : quotations.size();
    }

    public void setOnItemClickListener(OnItemClickListener<Quotation> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * All three callbacks receive the same type index that chose the row's background.
     */
    public interface OnItemClickListener<T> {
        void onClickLikeOrCancel(T item, int position, int type);

        void onClickNote(T item, int position, int type);

        void onClickShare(T item, int position, int type);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llParent;
        public TextView tvContent, tvAuthor, tvDate, tvLike, tvNote, tvShare;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llParent = itemView.findViewById(R.id.ll_quotation_parent);
            tvContent = itemView.findViewById(R.id.tv_quotation_content);
            tvAuthor = itemView.findViewById(R.id.tv_quotation_author);
            tvDate = itemView.findViewById(R.id.tv_quotation_date);
            tvLike = itemView.findViewById(R.id.tv_quotation_like);
            tvNote = itemView.findViewById(R.id.tv_quotation_note);
            tvShare = itemView.findViewById(R.id.tv_quotation_share);
        }
    }
}
