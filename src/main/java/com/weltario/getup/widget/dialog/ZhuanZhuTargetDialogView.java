/*
 * Shows a popup where the user picks one icon from a seven-column grid and types a line of text,
 * then passes the chosen item to a registered listener with the text stored in its content field.
 * The constructor fills a list of 32 unselected items, and onCreate binds the views, sets up the
 * grid and adapter, and loads that list. A tap on a grid cell runs the adapter callback, which
 * marks only that item as selected and stores it in curZhuanZhuTargetImg. The confirm button reads
 * that field and the text box, and it only hands the item on and closes when both are filled.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.getup.R;
import com.weltario.getup.adapter.zhuanzhu.ZhuanZhuTargetDialogRvAdapter;
import com.weltario.getup.entity.zhuanzhu.ZhuanZhuTargetImg;
import com.weltario.getup.widget.ItemDecoration;

import com.lxj.xpopup.core.BasePopupView;
import toast.ToastUtils;

import java.util.ArrayList;

public class ZhuanZhuTargetDialogView extends BasePopupView implements View.OnClickListener {
    @BindView(R.id.tv_content)
    public EditText tvContent;
    @BindView(R.id.rv_today_target_division)
    public RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * One final list is filled here, changed in place by the tap callback and handed to the
     * adapter again after each change. Adapter positions index straight into it.
     */
    private final ArrayList<ZhuanZhuTargetImg> todayTargetItems=new ArrayList<>();
    private ZhuanZhuTargetDialogRvAdapter todayTargetDialogRvAdapter;
    /**
     * Stays null until the user taps a cell, and confirm refuses to proceed while it is null. It
     * points at an element of todayTargetItems, so writing to it also changes that list entry.
     */
    private ZhuanZhuTargetImg curZhuanZhuTargetImg;
    /**
     * Optional. When it is null, confirm still checks the input and dismisses, but it reports
     * nothing.
     */
    private ZhuanZhuTargetDialogView.FinishListener finishListener;

    /**
     * Runs before any view exists, so it only fills data. The order of the adds sets each item's
     * grid position, which is the index the tap callback compares against.
     */
    public ZhuanZhuTargetDialogView(@NonNull Context context) {
        super(context);
        this.mContext=context;

        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/board_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/boll_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/brush_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/bycicle_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/cleaning_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/connect_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/candy_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/dance_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/drink_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/duanl_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/fruit_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/jizhang_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/learn_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/lianzi_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/medicine_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/morning_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/mountain_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/painting_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/phone_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/photography_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/read_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/sleep_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/smiling_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/swiming.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("http://assets.example/bg_image/zhuanzhuicom/test_icon.png",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("",false));
        todayTargetItems.add(new ZhuanZhuTargetImg("",false));

    }

    @OnClick({R.id.iv_close,R.id.tv_ensure,R.id.iv_random,R.id.iv_close1})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_ensure:
                // Text is checked before selection. Either failure shows a toast and returns
                // early, so the dialog stays open for correction.
                if (TextUtils.isEmpty(tvContent.getText().toString())) {
                    ToastUtils.show("");
                    return;
                }
                if(curZhuanZhuTargetImg==null) {
                    ToastUtils.show("");
                    return;
                }
                // This writes into the same object held in todayTargetItems, so the list entry
                // also keeps the text.
                curZhuanZhuTargetImg.content=tvContent.getText().toString();
                if (finishListener != null) {
                    finishListener.onFinish(curZhuanZhuTargetImg);
                }
                // Reached only after both checks pass, and after the listener (if any) has run.
                dismiss();
                break;
            case R.id.iv_close1:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        popupInfo.featureEnabled=false;
        // Must come before mRecyclerView is used, because the binding assigns that field and
        // tvContent. Without it the next lines would hit a null field.
        ButterKnife.bind(this);
        // Seven columns, so the 32 items fill four full rows of 28 and a fifth row of 4.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 7, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        ItemDecoration itemDecoration = new ItemDecoration(mContext, getResources().getColor(R.color.transparent), 5, 5);
        mRecyclerView.addItemDecoration(itemDecoration);
        todayTargetDialogRvAdapter = new ZhuanZhuTargetDialogRvAdapter(mContext);
        todayTargetDialogRvAdapter.setItemClickListener(new ZhuanZhuTargetDialogRvAdapter.ItemClickListener() {
            @Override
            public void onItemClickListener(ZhuanZhuTargetImg todayTargetImgItem, int position) {
               // Mark only the clicked item as selected and remember it
               for (int targetImgItemPos=0;targetImgItemPos<todayTargetItems.size();targetImgItemPos++){
                   ZhuanZhuTargetImg targetImgItem = todayTargetItems.get(targetImgItemPos);
                   targetImgItem.isSelect=targetImgItemPos==position;
                   if(targetImgItemPos==position) curZhuanZhuTargetImg=targetImgItem;
                   todayTargetItems.set(targetImgItemPos,targetImgItem);
               }
               // The whole list is passed again so the adapter can redraw every cell's selected
               // state, not just the tapped one.
               todayTargetDialogRvAdapter.setChangedData(todayTargetItems);
            }
        });
        mRecyclerView.setAdapter(todayTargetDialogRvAdapter);
        // Initial load, done after the adapter is attached, so the grid shows all items
        // unselected.
        todayTargetDialogRvAdapter.setChangedData(todayTargetItems);

    }



    @Override
    public int getImplLayoutId() {
        // This layout must contain every id the binding looks up, or binding fails.
        return R.layout.dialog_todaytarget_form_layout;
    }

    /**
     * Receives the confirmed item once, when confirm succeeds.
     */
    public interface FinishListener {
        void onFinish(ZhuanZhuTargetImg zhuanZhuTargetImg);
    }

    /**
     * Read only when confirm is pressed, so it can be set before or after the popup is shown.
     */
    public void setOnClickFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }


}
