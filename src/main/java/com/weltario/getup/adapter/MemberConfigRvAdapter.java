/*
 * Adapter that shows a list of MemberConfignfo entries as rows of title, money, description and a
 * derived coin count, and reports row taps. The list is held by reference and replaced through
 * updateData, which redraws every row; a null list shows nothing. Each bind attaches a fresh click
 * handler that forwards the bound item and position to the listener set through
 * setonItemClickListener, if there is one.
 */
package com.weltario.getup.adapter;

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
import com.weltario.getup.entity.MemberConfignfo;

import java.util.List;

public class MemberConfigRvAdapter extends RecyclerView.Adapter<MemberConfigRvAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to the list show only after
     * updateData or another notify call.
     */
    private List<MemberConfignfo> withdrawalConfignfos;

    private final Context mContext;

    public MemberConfigRvAdapter(Context context, List<MemberConfignfo> data) {
        withdrawalConfignfos = data;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_member_config, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int p) {

        // Appending "" turns each field into text, so a null title or description shows as the
        // word null.
        MemberConfignfo withdrawalConfignfo = withdrawalConfignfos.get(p);
        holder.tvTitle.setText(withdrawalConfignfo.title + "");
        // Money is shown in its own string form, while the coin value below is computed as a
        // double, so money 2 shows as 2000.0 with a trailing .0; money must not be null because
        // the coin line calls doubleValue on it.
        holder.tvMoney.setText(withdrawalConfignfo.money + "");
        holder.tvDes.setText(withdrawalConfignfo.des + "");

        // Coins shown are the money amount times 1000
        holder.tvCoins.setText((withdrawalConfignfo.money.doubleValue()*1000) + "");

        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set; the item and position passed are the
                // ones captured when this row was last bound.
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(withdrawalConfignfo,p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return withdrawalConfignfos == null ? 0 : withdrawalConfignfos.size();
    }

    private OnItemClickListener<MemberConfignfo> onItemClickListener;

    public void setonItemClickListener(OnItemClickListener<MemberConfignfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvMoney, tvTitle, tvDes, tvCoins;
        public LinearLayout llParent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDes = itemView.findViewById(R.id.tv_des);
            llParent = itemView.findViewById(R.id.ll_parent);
            tvCoins = itemView.findViewById(R.id.tv_coins);
        }
    }

    public void updateData(List<MemberConfignfo> data) {
        withdrawalConfignfos = data;
        // Redraws every row, since the new list is not compared with the old one.
        notifyDataSetChanged();

    }

    public interface OnItemClickListener<T>{

        public void onItemClick(T t, int position);
    }

}
