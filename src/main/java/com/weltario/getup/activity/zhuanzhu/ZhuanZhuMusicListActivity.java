/*
 * Lists eight focus sounds and lets the user pick one; the pick is posted on RxBus and the screen
 * then closes. initView sets up the RecyclerView, its adapter and the item-click handler. initData
 * then builds the list and gives it to that adapter, so initView must run first. The "select"
 * extra from startActivity decides which entry starts marked. Clicks on VIP entries may open a
 * membership prompt instead of selecting, and clicks less than one second after the last accepted
 * one are ignored.
 */
package com.weltario.getup.activity.zhuanzhu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.lxj.xpopup.enums.PopupType;
import com.weltario.getup.MApp;
import com.weltario.getup.R;
import com.weltario.getup.activity.user.MemberActivity;
import com.weltario.getup.adapter.zhuanzhu.ZhuanZhuMusicListRvAdapter;
import com.weltario.getup.entity.zhuanzhu.ZhuanZhuMusic;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.dialog.DoubleTipsDialogView;
import com.weltario.getup.widget.recy.GridItemDecoration;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;
import java.util.List;

import com.hwangjr.rxbus.RxBus;

import titlebar.CommonTitleBarHelper;

import presenter.Presenter;

import iview.IView;

public class ZhuanZhuMusicListActivity extends AbsTemplateActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private CommonTitleBarHelper mCommonTitleBarHelp;


    /**
     * The same list is filled by initData, changed in place by update and passed to the adapter
     * both times.
     */
    private final List<ZhuanZhuMusic> zhuanZhuMusics = new ArrayList<>();
    private ZhuanZhuMusicListRvAdapter zhuanZhuMusicListRvAdapter;
    /**
     * Holds the number of the entry to mark as chosen; it is compared with each entry's first
     * constructor argument, and the default of 1 marks the first entry.
     */
    private int select=1;


    /**
     * Callers pass the number of the sound that is currently chosen, so the list opens with that
     * entry marked.
     */
    public static void startActivity(Context context,int select){
        Intent intent = new Intent(context, ZhuanZhuMusicListActivity.class);
        intent.putExtra("select",select);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only img_back is bound to this method; any other id falls through the switch and nothing
     * happens.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_back: {
                finish();

            }
            break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void initData() {
        // If the extra is absent the value becomes 1. For example, select = 4 makes only the
        // fourth row's final argument true, while a value outside 1 to 8 leaves every row
        // unmarked.
        select = getIntent().getIntExtra("select",1);
        // The first entry is built with an empty audio URL, unlike the seven after it.
        zhuanZhuMusics.add(new ZhuanZhuMusic(1,"无","","http://media.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_no.png",false,select==1));
        zhuanZhuMusics.add(new ZhuanZhuMusic(2,"海浪","http://media.example/bg_image/health_audio/audio/waves.mp3","http://media.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_hailang.png",false,select==2));
        zhuanZhuMusics.add(new ZhuanZhuMusic(3,"深度睡眠","http://media.example/bg_image/health_audio/audio/528Hz_deep_sleep.mp3","http://media.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_shuimian.png",true,select==3));
        zhuanZhuMusics.add(new ZhuanZhuMusic(4,"雨声","http://media.example/bg_image/health_audio/audio/zhuanzhu_yu.mp3","http://media.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_yu.png",true,select==4));
        zhuanZhuMusics.add(new ZhuanZhuMusic(5,"山间瀑布","http://media.example/bg_image/health_audio/audio/zhuanzhu_pubu.mp3","http://media.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_pubu.png",true,select==5));
        zhuanZhuMusics.add(new ZhuanZhuMusic(6,"夏日夜晚","http://media.example/bg_image/health_audio/audio/zhuanzhu_ye.mp3","http://media.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_ye.png",true,select==6));
        zhuanZhuMusics.add(new ZhuanZhuMusic(7,"暴风雪","http://media.example/bg_image/health_audio/audio/snowstorm.mp3","http://media.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_xue.png",true,select==7));
        zhuanZhuMusics.add(new ZhuanZhuMusic(8,"轻柔舒缓","http://media.example/bg_image/health_audio/audio/zhuanzhu_qinghuan.mp3","http://media.example/bg_image/health_audio/small_pic/icon_zhuanzhu_music_qinghuan.png",true,select==8));
        // The adapter is created in initView, so this call throws a NullPointerException if
        // initData runs before it.
        zhuanZhuMusicListRvAdapter.setChangedData(zhuanZhuMusics);
    }

    @Override
    public void initTitleBar() {
        // The helper is used only when the base class supplied a CommonTitleBarHelper; otherwise
        // the title bar is left as it is.
        if (mAbsTitleBarHelp instanceof CommonTitleBarHelper) {
            mCommonTitleBarHelp = (CommonTitleBarHelper) mAbsTitleBarHelp;
        }
        if (mCommonTitleBarHelp != null) {
            mCommonTitleBarHelp.initBackground();
            mCommonTitleBarHelp.initTitle();
            mCommonTitleBarHelp.setOnLeftClickListener(new CommonTitleBarHelper.OnLeftClickListener() {
                @Override
                public void onLeftClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_zhuan_zhu_music_list;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(linearLayoutManager);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(mContext, 1);
        gridItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.ar_recycler_view_decoration));
        recyclerView.addItemDecoration(gridItemDecoration);


        zhuanZhuMusicListRvAdapter = new ZhuanZhuMusicListRvAdapter(mContext);
        zhuanZhuMusicListRvAdapter.setOnItemClickListener(new ZhuanZhuMusicListRvAdapter.OnItemClickListener<ZhuanZhuMusic>() {
            @Override
            public void onClickItem(ZhuanZhuMusic data, int position) {
               // ignore clicks that follow within one second
               long now = System.currentTimeMillis();
               if (now - lastClick < 1000L) {
                   return;
               }
               // lastClick changes only for accepted clicks. With clicks at t, t+600 and t+1200
               // ms, the second is dropped and the third is accepted because 1200 ≥ 1000.
               lastClick = now;
               // A VIP entry is blocked only while MApp.getInstance().isCanAd(true) returns true;
               // when it returns false, VIP entries are selected like any other.
               if (data.isVip&&MApp.getInstance().isCanAd(true)){
                   DoubleTipsDialogView doubleTipsDialogView = new DoubleTipsDialogView(mContext, "该专注音频会员方可体验");
                   doubleTipsDialogView.setOnClickSubmitListener(new DoubleTipsDialogView.SubmitListener() {
                       @Override
                       public void onClickCancel() {

                       }

                       @Override
                       public void onClickSubmit() {
                           // Confirming opens the membership screen and cancelling does nothing;
                           // in both cases the selection is unchanged and this screen stays open.
                           MemberActivity.startAct(mContext);
                       }
                   });
                   getContext();
                   PopupInfo popupInfo = new PopupInfo();
                   // The popup goes in the center when the dialog is a CenterPopupView, else at the bottom;
                   // popupInfo must be set before show().
                   if (doubleTipsDialogView instanceof CenterPopupView) {
                       popupInfo.popupType = PopupType.Center;
                   } else {
                       popupInfo.popupType = PopupType.Bottom;
                   }
                   doubleTipsDialogView.popupInfo = popupInfo;
                   doubleTipsDialogView.show();
                   // Returning here stops the blocked entry from reaching update, so nothing is
                   // posted and the activity does not finish.
                   return;
               }
               update(data);
            }
        });
        recyclerView.setAdapter(zhuanZhuMusicListRvAdapter);
        

    }


    @Override
    public IView getIView() {
        return null;
    }

    /**
     * Starting at zero means the first click always passes the one-second check, since the current
     * time is far larger than 1000.
     */
    private long lastClick = 0;

    /**
     * Compares ids so that the list entry sharing the clicked entry's id becomes the only selected
     * one and every other entry is cleared.
     */
    private void update(ZhuanZhuMusic zhuanZhuMusic){
        for (int i = 0; i < zhuanZhuMusics.size(); i++) {
            ZhuanZhuMusic zhuanZhuMusic1 = zhuanZhuMusics.get(i);
            if (zhuanZhuMusic1.id==zhuanZhuMusic.id){
                zhuanZhuMusic1.isSelect=true;
            }else {
                zhuanZhuMusic1.isSelect=false;
            }
            zhuanZhuMusics.set(i,zhuanZhuMusic1);
        }
        zhuanZhuMusicListRvAdapter.setChangedData(zhuanZhuMusics);
        // The choice is broadcast as the id converted to text under the tag ZHUAN_ZHU_MUSIC;
        // choosing id 5 posts "5".
        RxBus.get().post("ZHUAN_ZHU_MUSIC", String.valueOf(zhuanZhuMusic.id));

        // The screen closes right after posting, so subscribers receive the choice while this
        // activity is finishing.
        finish();
    }


}
