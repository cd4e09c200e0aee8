/*
 * Shows ZhuanZhuTargetImg pictures as selectable items, drawing a selected or empty background
 * from each item's isSelect flag. The host sets the items through setChangedData and receives taps
 * through setItemClickListener. The adapter never changes isSelect. To move the selection, the
 * host must update the flags and call setChangedData again so the backgrounds are redrawn.
 */
package com.weltario.getup.adapter.zhuanzhu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.entity.zhuanzhu.ZhuanZhuTargetImg;

import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

public class ZhuanZhuTargetDialogRvAdapter extends RecyclerView.Adapter<ZhuanZhuTargetDialogRvAdapter.ItemViewHolder> {
    private final Context mContext;
    /**
     * Stays null until setChangedData runs; getItemCount treats null as zero items.
     */
    private List<ZhuanZhuTargetImg> todayItems;
    private ItemClickListener mItemClickListener;

    public ZhuanZhuTargetDialogRvAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_today_target, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Replaces the list and rebinds every visible item, which is how selection changes reach the
     * screen.
     */
    public void setChangedData(List<ZhuanZhuTargetImg> todayItems) {
        this.todayItems = todayItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") int i) {
        ZhuanZhuTargetImg todayTargetItem = todayItems.get(i);

        // A non-empty URL loads with the loading image as placeholder and error image. An empty
        // URL sets that image directly so a recycled holder does not keep the last picture.
        if (!TextUtils.isEmpty(todayTargetItem.imgUrl)){
            ImageRequestBuilder request = ImageLoader.load(ImageLoader.getInstance(), todayTargetItem.imgUrl);
            request.placeholderResId = R.mipmap.image_loading_img;
            request.errorResId = R.mipmap.image_loading_img;
            request.into(holder.tvContent);
        }else {
            holder.tvContent.setImageResource(R.mipmap.image_loading_img);
        }

        // selected and unselected backgrounds
        if (todayTargetItem.isSelect){
            // Both branches set a background, so a recycled holder never keeps another item's
            // selection look.
            holder.llParent.setBackgroundResource(R.drawable.bg_zhuanzhu_target_img_select);
        }else {
            holder.llParent.setBackgroundResource(R.drawable.bg_zhuanzhu_target_img_empty);
        }

        // The listener is read at tap time and receives the item and the index i captured at bind
        // time.
        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClickListener(todayTargetItem, i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return todayItems == null ? 0 : todayItems.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llParent;
        /**
         * Holds the target picture; despite its name it is an ImageView.
         */
        public ImageView tvContent;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            llParent = itemView.findViewById(R.id.ll_parent);
            tvContent = itemView.findViewById(R.id.tv_content);

        }
    }

    public void setItemClickListener(ZhuanZhuTargetDialogRvAdapter.ItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Callback for item taps, given the tapped item and its bind-time position.
     */
    public interface ItemClickListener {
        void onItemClickListener(ZhuanZhuTargetImg item, int position);
    }
}
