/*
 * Adapter that lists RewardConfignfo entries as tappable rows showing the money amount and a coin
 * count derived from it. The list is shared by reference and replaced through updateData, which
 * redraws every row; a null list shows nothing. Each bind attaches a new click handler that passes
 * the item and its bound position to the listener from setonItemClickListener, when one is set.
 */
package com.weltario.getup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.entity.RewardConfignfo;

import java.util.List;

public class RewardConfigRvAdapter extends RecyclerView.Adapter<RewardConfigRvAdapter.ViewHolder> {

    private List<RewardConfignfo> withdrawalConfignfos;

    private final Context mContext;

    public RewardConfigRvAdapter(Context context, List<RewardConfignfo> data) {
        withdrawalConfignfos = data;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reward_config, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        RewardConfignfo withdrawalConfignfo = withdrawalConfignfos.get(position);
        // The title field is bound to the tv_money view and shows the raw amount; the coin line
        // below uses intValue, which drops any fraction before multiplying, so money 2.5 shows
        // 2000.
        holder.title.setText(withdrawalConfignfo.money+ "");

        // Coins shown are the money amount times 1000
        holder.tvCoins.setText(withdrawalConfignfo.money.intValue() * 1000+"");

        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing; the position passed is the value
                // captured at bind time.
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(withdrawalConfignfo,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return withdrawalConfignfos == null ? 0 : withdrawalConfignfos.size();
    }

    private OnItemClickListener<RewardConfignfo> onItemClickListener;

    public void setonItemClickListener(OnItemClickListener<RewardConfignfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title,tvCoins;
        public LinearLayout llParent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_money);
            llParent = itemView.findViewById(R.id.ll_parent);
            tvCoins = itemView.findViewById(R.id.tv_coins);
        }
    }

    public void updateData(List<RewardConfignfo> data) {
        withdrawalConfignfos = data;
        // Redraws all rows without comparing the old and new lists.
        notifyDataSetChanged();

    }
    public interface OnItemClickListener<T>{

        public void onItemClick(T t, int position);
    }

}
