/*
 * Adapter that shows message rows with sender name, content, a formatted push time and an avatar.
 * Data arrives through setChangedData, which swaps the list and redraws everything; a null list
 * shows no rows. Binding converts the pushTime string to milliseconds and then to display text
 * through DateUtils, loads the avatar through ImageLoader when a URL exists, and hides the divider
 * on the last row.
 */
package com.weltario.getup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.valbefen.androidlib.widget.CircleImageView;

import com.weltario.getup.R;
import com.weltario.getup.entity.MessageItem;
import com.weltario.getup.utils.DateUtils;

import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

public class MessageRvAdapter extends RecyclerView.Adapter<MessageRvAdapter.ViewHolder> {

    private List<MessageItem> messageItems;

    private Context mContext;

    public MessageRvAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_radio_message, parent, false);

        return new ViewHolder(view);
    }

    public void setChangedData(List<MessageItem> datas) {
        messageItems = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageItem radioMessageItem = messageItems.get(position);
        holder.tvName.setText(radioMessageItem.nickname);
        holder.tvContent.setText(radioMessageItem.content);
        holder.tvTime.setText(DateUtils.getMessageDateStr(DateUtils.dateStrToMillis(radioMessageItem.pushTime)));
        // Both branches set an image, so a recycled row never keeps the previous row's avatar; the
        // center icon shows while loading and a failed load shows the loading drawable.
        if(!TextUtils.isEmpty(radioMessageItem.avatarUrl)) {
            ImageRequestBuilder request = ImageLoader.load(ImageLoader.getInstance(), radioMessageItem.avatarUrl);
            request.placeholderResId = R.mipmap.icon_center;
            request.errorResId = R.drawable.image_loading;
            request.into(holder.civHeadImg);
        }else{
            holder.civHeadImg.setImageResource(R.mipmap.icon_center);
        }
        // The last item has no divider line
        if(position == messageItems.size() -1){
            holder.line.setVisibility(View.GONE);
        }else{
            // Restored explicitly because a holder last used for the final row still has its
            // divider hidden.
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as before setChangedData is first called, means zero rows.
        return messageItems == null ? 0 : messageItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView civHeadImg;

        public TextView tvName;

        public TextView tvContent;

        public TextView tvTime;
        public View line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            civHeadImg = itemView.findViewById(R.id.civ_head_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            line = itemView.findViewById(R.id.line);
        }
    }

}
