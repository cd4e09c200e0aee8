/*
 * Runs one level of a spot-the-difference game: it fetches a level from the server, turns its JSON
 * image parameters into a FindDiffImgInfo, and loads that same description into a top and a bottom
 * DiffImageView. A correct tap on either view is mirrored onto the other, and the shared right and
 * wrong counters are checked after each tap. Five right answers request the next level and grant
 * the prize, and five wrong ones offer a reset. Hints and full answers come either from a server
 * request or from an ad path, and both go through the same counter logic.
 */
package com.weltario.getup.fragment.zhaocha;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.fragment.AbsTemplateTitleBarFragment;

import com.lxj.xpopup.enums.PopupType;
import com.weltario.getup.MApp;
import com.weltario.getup.R;
import com.weltario.getup.activity.user.MemberActivity;
import com.weltario.getup.activity.zhaocha.ZhaoRankingActivity;
import com.weltario.getup.entity.zhaocha.ImgParamInfo;
import com.weltario.getup.entity.zhaocha.UserQuestionInfo;
import com.weltario.getup.entity.zhaocha.UserZhaoChaChildInfo;
import com.weltario.getup.entity.zhaocha.UserZhaoChaInfo;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.net.req.QuestionCheckpointRequest;
import com.weltario.getup.utils.ADCallBack;
import com.weltario.getup.utils.ADCallBackUtils;
import com.weltario.getup.utils.CommonBizUtils;
import com.weltario.getup.utils.ShareUtils;
import com.weltario.getup.widget.dialog.IdiomExplainDialogView;
import com.weltario.getup.widget.dialog.QuestionTipDialogView;
import com.weltario.getup.widget.dialog.ResetCheckpointDialogView;
import com.weltario.getup.widget.finddiff.DiffImageView;
import com.weltario.getup.widget.finddiff.FindDiffImgInfo;
import com.weltario.getup.widget.finddiff.ImgInfo;
import com.weltario.getup.widget.view.CustomerToast;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import com.hwangjr.rxbus.RxBus;
import presenter.Presenter;
import iview.IView;
import titlebar.CommonTitleBarHelper;
import json.JsonUtil;

public class FindDiffFragment extends AbsTemplateTitleBarFragment {
    private CommonTitleBarHelper mCommonTitleBarHelp;

    @BindView(R.id.dfv_bottom)
    public DiffImageView dfvBottom;
    @BindView(R.id.dfv_top)
    public DiffImageView dfvTop;
    @BindView(R.id.tv_check_point)
    public TextView tvCheckPoint;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    @BindView(R.id.tv_one_tip)
    public TextView tvOneTip;
    @BindView(R.id.tv_tip_answer)
    public TextView tvTipAnswer;
    /**
     * Level number to play or request. It starts at 1, lazyLoad sets it to the saved
     * finddiffCheckpoint plus one, and it is incremented when the player moves on from a finished
     * level.
     */
    private long checkpoint = 1;
    private UserQuestionInfo userQuestionInfo;
    private UserZhaoChaInfo userZhaoChaInfo;
    /**
     * Holds the next level fetched after a win when the player dismisses the award dialog, so the
     * tv_next button can switch to it without a second request.
     */
    private UserZhaoChaInfo userZhaoChaNextInfo;
    /**
     * Both counters are shared by the two image views and are zeroed by resetData and by both
     * reset-dialog paths. Completion and the reset offer fire only when a count equals exactly 5.
     */
    private int errorNumber = 0;
    private int rightNumber = 0;
    /**
     * Built by resetData and handed to both DiffImageViews, so the top and bottom images describe
     * the same level.
     */
    private FindDiffImgInfo findDiffImgInfo;

    /**
     * 校验答题
     */
    private void checkAnswer(boolean isRight) {
        // The error limit is checked before isRight, so the tap that makes errorNumber reach 5
        // opens the reset dialog instead of the wrong-answer toast.
        if (errorNumber == 5) {
            ResetCheckpointDialogView resetCheckpointDialogView = new ResetCheckpointDialogView(mContext, "");
            resetCheckpointDialogView.setOnClickSubmitListener(new ResetCheckpointDialogView.SubmitListener() {
                @Override
                public void onClickCancel() {
                    // The cancel path keeps the current level and only clears the counters and the
                    // marks on both views, so the player can retry the same images.
                    errorNumber = 0;
                    rightNumber = 0;
                    dfvTop.clearResult();
                    dfvBottom.clearResult();
                }

                @Override
                public void onClickSubmit() {
                    // The submit path sends a checkpoint request, stores the returned user info in
                    // MApp, and refreshes the wisdom shown in tvMoney before clearing the counters
                    // and marks.
                    mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().postQuestionCheckPoint().subscribe(new Consumer<UserQuestionInfo>() {
                        @Override
                        public void accept(UserQuestionInfo userQuestionInfo) throws Exception {
                            FindDiffFragment.this.userQuestionInfo = userQuestionInfo;
                            MApp.getInstance().setUserQuestionInfo(FindDiffFragment.this.userQuestionInfo);
                            tvMoney.setText(new StringBuffer("").append(FindDiffFragment.this.userQuestionInfo.wisdom).toString());
                            errorNumber = 0;
                            rightNumber = 0;
                            dfvTop.clearResult();
                            dfvBottom.clearResult();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            hideLoadDialog();
                            Throwable e = throwable;
                            if (e instanceof ESRetrofitUtil.APIException) {
                                CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) e).message, false);
                            } else {
                                CustomerToast.showToast(mContext, ((Throwable) e).getMessage(), false);
                            }
                        }
                    }));

                }
            });
            PopupInfo popupConfig = new PopupInfo();
            // A CenterPopupView subclass gets a centered popup and any other view gets a bottom
            // popup. The same choice is made for every dialog in this fragment.
            popupConfig.popupType = resetCheckpointDialogView instanceof CenterPopupView ? PopupType.Center : PopupType.Bottom;
            resetCheckpointDialogView.popupInfo = popupConfig;
            resetCheckpointDialogView.show();
        } else {
            if (!isRight) {
                // Shows how many wrong taps remain. After the first error errorNumber is 1, so the
                // toast shows 4.
                CustomerToast.showToast(mContext, "错了，还是有"+(5-errorNumber)+"", false);
            }
            Log.i("ddddddd","rightNumber:"+rightNumber);
            if (rightNumber == 5) {
                // A finished level moves on only for a logged-in user. Otherwise the counters stay
                // at 5 and nothing more happens here.
                if(!CommonBizUtils.isLogin(mContext)){
                    return;
                }
                // true makes the request ask for the next level and makes the success handler show
                // the award dialog and add the prize.
                getZhaoChaInfo(true);
            }
        }

    }

    /**
     * 观看所有答案
     */
    private void doLookAll() {
        // Reveals the remaining differences one at a time until five are shown. With rightNumber
        // at 2, three reveals run and the count reaches 5. The checkAnswer call after the loop
        // then completes the level.
        while (rightNumber < 5) {
            dfvTop.showAutoRight();
            dfvBottom.showAutoRight();
            rightNumber++;
        }
        checkAnswer(true);
    }

    /**
     * 显示提示
     */
    private void doTips() {
        // Reveals one difference on both views and counts it. If this makes the count reach 5,
        // checkAnswer completes the level.
        dfvTop.showAutoRight();
        dfvBottom.showAutoRight();
        rightNumber++;
        checkAnswer(true);
    }

    /**
     * The loading dialog opened here is closed by either consumer of getZhaoChaInfoR.
     */
    private void getZhaoChaInfo(boolean isNext) {
        showLoadDialog();
        getZhaoChaInfoR(isNext);
    }

    private void getZhaoChaInfoR(boolean isAward) {
        QuestionCheckpointRequest request = new QuestionCheckpointRequest();
        request.checkpoint = checkpoint;
        // The isAward flag is sent as isNext and also chooses which success branch runs.
        request.isNext = isAward;
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getZhaoChaInfo(request).subscribe(new Consumer<UserZhaoChaInfo>() {
            @Override
            public void accept(UserZhaoChaInfo userZhaoChaInfo) throws Exception {
                hideLoadDialog();
                // Winning branch: the result is not applied yet. The dialog decides whether to
                // load it now or stash it for the tv_next button.
                if (isAward) {
                    IdiomExplainDialogView dialogView = new IdiomExplainDialogView(mContext, "恭喜您全部找对了！", "点击下一关继续挑战您的观察力吧");
                    dialogView.setOnClickSubmitListener(new IdiomExplainDialogView.SubmitListener() {
                        @Override
                        public void onClickCancel() {
                            //放弃
                            userZhaoChaNextInfo = userZhaoChaInfo;
                            tvNext.setVisibility(View.VISIBLE);
                            tvOneTip.setVisibility(View.INVISIBLE);
                            tvTipAnswer.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onClickSubmit() {
                            // Accepting advances the level number and loads the fetched level
                            // straight away.
                            checkpoint++;
                            FindDiffFragment.this.userZhaoChaInfo = userZhaoChaInfo;
                            resetData();
                        }
                    });
                    PopupInfo popupConfig = new PopupInfo();
                    popupConfig.popupType = dialogView instanceof CenterPopupView ? PopupType.Center : PopupType.Bottom;
                    dialogView.popupInfo = popupConfig;
                    dialogView.show();
                    // The prize is added to the locally held user info without another request.
                    // finddiffCheckpoint gets the current checkpoint, and lazyLoad later adds one
                    // to it to pick the level to resume.
                    if (userQuestionInfo != null) {
                        userQuestionInfo.wisdom = userQuestionInfo.wisdom + userZhaoChaInfo.prizeWisdom;
                        userQuestionInfo.finddiffCheckpoint = checkpoint;
                        userQuestionInfo.observation = userQuestionInfo.observation + userZhaoChaInfo.increaseObservation;
                        userQuestionInfo.level = userQuestionInfo.level + userZhaoChaInfo.increaseLevel;
                        MApp.getInstance().setUserQuestionInfo(userQuestionInfo);
                        //金钱
                        tvMoney.setText(new StringBuffer("").append(userQuestionInfo.wisdom).toString());
                    }
                } else {
                    // Non-winning branch, used on the first load from lazyLoad: the level is
                    // applied directly and only the balance display is refreshed.
                    FindDiffFragment.this.userZhaoChaInfo = userZhaoChaInfo;
                    if (userQuestionInfo != null) {
                        //金钱
                        tvMoney.setText(new StringBuffer("").append(userQuestionInfo.wisdom).toString());
                    }
                    resetData();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoadDialog();
                Throwable e = throwable;
                if (e instanceof ESRetrofitUtil.APIException) {
                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) e).message, false);
                } else {
                    CustomerToast.showToast(mContext, ((Throwable) e).getMessage(), false);
                }
            }
        }));
    }

    /**
     * Paid answer path: after the server returns updated user info, the balance is refreshed and
     * doLookAll reveals every difference.
     */
    private void postQuestionAnswer() {
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().postQuestionAnswer().subscribe(new Consumer<UserQuestionInfo>() {
            @Override
            public void accept(UserQuestionInfo userQuestionInfo) throws Exception {
                hideLoadDialog();
                FindDiffFragment.this.userQuestionInfo = userQuestionInfo;
                MApp.getInstance().setUserQuestionInfo(FindDiffFragment.this.userQuestionInfo);
                tvMoney.setText(new StringBuffer("").append(FindDiffFragment.this.userQuestionInfo.wisdom).toString());
                doLookAll();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoadDialog();
                Throwable e = throwable;
                if (e instanceof ESRetrofitUtil.APIException) {
                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) e).message, false);
                } else {
                    CustomerToast.showToast(mContext, ((Throwable) e).getMessage(), false);
                }
            }
        }));
    }

    /**
     * Paid hint path: after the server returns updated user info, doTips reveals a single
     * difference.
     */
    private void postQuestionTip() {
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().postQuestionTip().subscribe(new Consumer<UserQuestionInfo>() {
            @Override
            public void accept(UserQuestionInfo userQuestionInfo) throws Exception {
                hideLoadDialog();
                FindDiffFragment.this.userQuestionInfo = userQuestionInfo;
                MApp.getInstance().setUserQuestionInfo(FindDiffFragment.this.userQuestionInfo);
                tvMoney.setText(new StringBuffer("").append(FindDiffFragment.this.userQuestionInfo.wisdom).toString());
                doTips();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoadDialog();
                Throwable e = throwable;
                if (e instanceof ESRetrofitUtil.APIException) {
                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) e).message, false);
                } else {
                    CustomerToast.showToast(mContext, ((Throwable) e).getMessage(), false);
                }
            }
        }));
    }

    private void resetData() {
        // Does nothing until a level has been fetched, for example when tv_next is tapped before
        // any level has loaded.
        if(userZhaoChaInfo==null){
            return;
        }
        findDiffImgInfo = new FindDiffImgInfo();
        ImgInfo resourceImgInfo = new ImgInfo();
        // picParams is a JSON string that gives the base image's name, layer, position and size.
        // The child images carry their own picParams in the same format.
        ImgParamInfo imgParamInfo = JsonUtil.fromJson(userZhaoChaInfo.picParams, ImgParamInfo.class);
        resourceImgInfo.url = userZhaoChaInfo.picUrl;
        resourceImgInfo.name = imgParamInfo.name;
        resourceImgInfo.layer = imgParamInfo.layer;
        resourceImgInfo.x = imgParamInfo.x;
        resourceImgInfo.y = imgParamInfo.y;
        resourceImgInfo.width = imgParamInfo.width;
        resourceImgInfo.height = imgParamInfo.height;
        findDiffImgInfo.resourceImgInfo = resourceImgInfo;
        // The long checkpoint is converted through its string form. A value outside int range
        // makes parseInt throw NumberFormatException.
        findDiffImgInfo.checkpoint = Integer.parseInt(String.valueOf(checkpoint));
        ArrayList<ImgInfo> mapImgInfos = new ArrayList<>();
        // Each child picture becomes one ImgInfo entry in mapImgInfos, in the order the server
        // lists them.
        for (UserZhaoChaChildInfo e : userZhaoChaInfo.childsPics) {
            ImgInfo imgInfo = new ImgInfo();
            ImgParamInfo pimgParamInfo = JsonUtil.fromJson(e.picParams, ImgParamInfo.class);
            imgInfo.url = e.pictureUrl;
            imgInfo.name = pimgParamInfo.name;
            imgInfo.layer = pimgParamInfo.layer;
            imgInfo.x = pimgParamInfo.x;
            imgInfo.y = pimgParamInfo.y;
            imgInfo.width = pimgParamInfo.width;
            imgInfo.height = pimgParamInfo.height;
            mapImgInfos.add(imgInfo);
        }
        findDiffImgInfo.mapImgInfos = mapImgInfos;

        // The counters are zeroed before the images load, so taps on the new level count from
        // zero.
        errorNumber = 0;
        rightNumber = 0;
        showLoadDialog();
        // The bottom view loads only after the top view reports success, and the loading dialog
        // closes only after both have loaded. If either load never succeeds, the dialog stays
        // open.
        dfvTop.resetData(findDiffImgInfo, new DiffImageView.OnLoadCallBack() {
            @Override
            public void onSuccess() {
                dfvBottom.resetData(findDiffImgInfo, new DiffImageView.OnLoadCallBack() {
                    @Override
                    public void onSuccess() {
                        hideLoadDialog();
                    }
                });
            }
        });
        tvCheckPoint.setText(new StringBuffer("").append(checkpoint).append("").toString());
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registers with RxBus. onDestroy unregisters, and the two calls must stay paired.
        RxBus.get().register(this);
    }

    @Override
    public void lazyLoad() {
        // Runs only once, after the view is initialised and visible. isLoad is set right after the
        // check, so later visibility changes do not reload the level.
        if (!isInit || !isVisible || isLoad || isLoad) {
            return;
        }
        isLoad = true;
        userQuestionInfo = MApp.getInstance().getUserQuestionInfo();
        if (userQuestionInfo == null) {
            checkpoint = 1;
        } else {
            // Resumes after the last level saved in user info. A saved value of 7 makes checkpoint
            // 8, and with no user info play starts at level 1.
            checkpoint = userQuestionInfo.finddiffCheckpoint + 1;
        }
        // Only the top view is told to show the map, and the bottom view is set to false. Each
        // view's listener updates the shared counters.
        dfvTop.setShowMap(true);
        dfvTop.setOnClickResutListener(new DiffImageView.OnClickResutListener() {
            @Override
            public void onError(float x, float y) {
                errorNumber++;
                checkAnswer(false);
            }

            @Override
            public void onRight(float x, float y) {
                // A correct tap on the top view is mirrored on the bottom view at the same
                // coordinates, so each difference is counted once but marked on both views.
                dfvBottom.dealDiff(x, y, false);
                rightNumber++;
                checkAnswer(true);
            }
        });
        dfvBottom.setShowMap(false);
        dfvBottom.setOnClickResutListener(new DiffImageView.OnClickResutListener() {
            @Override
            public void onError(float x, float y) {
                errorNumber++;
                checkAnswer(false);
            }

            @Override
            public void onRight(float x, float y) {
                // Mirror of the top-view handler: a correct tap here marks the same spot on the
                // top view.
                dfvTop.dealDiff(x, y, false);
                rightNumber++;
                checkAnswer(true);
            }
        });
        // false loads the resumed level without the award dialog or prize.
        getZhaoChaInfo(false);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }


    @Override
    public int getChildViewLayoutRes() {
        return R.layout.fragment_zhaocha_findff;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick({R.id.tv_money, R.id.tv_one_tip, R.id.tv_tip_answer, R.id.tv_share, R.id.tv_ranking, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Moves to the level stashed when the award dialog was dismissed. If nothing was
            // stashed, resetData reloads the current level data under the incremented level
            // number.
            case R.id.tv_next:
                tvNext.setVisibility(View.INVISIBLE);
                tvOneTip.setVisibility(View.VISIBLE);
                tvTipAnswer.setVisibility(View.VISIBLE);
                checkpoint++;
                if(userZhaoChaNextInfo!=null){
                    userZhaoChaInfo = userZhaoChaNextInfo;
                }
                resetData();
                break;
            case R.id.tv_money:
                MemberActivity.startAct(mContext);
                break;
            case R.id.tv_one_tip://单张提示
                QuestionTipDialogView questionTipDialogView = new QuestionTipDialogView(mContext, "太难了，请给我点提示吧！", "确认花掉100脑力获得一个不同提示?");
                questionTipDialogView.setOnClickSubmitListener(new QuestionTipDialogView.SubmitListener() {
                    @Override
                    public void onClickSubmit() {
                        postQuestionTip();
                    }

                    @Override
                    public void onClickSubmitAd() {
                        // The ad path reveals a hint after the ad closes, without the
                        // postQuestionTip request that the submit path makes.
                        ADCallBackUtils.loadCSJInteractionCSJAdFull(mContext, "", 11812000014L, new ADCallBack() {

                            @Override
                            public void onClose() {
                                doTips();
                            }

                            @Override
                            public void onClick() {

                            }
                        }, true);
                    }
                });
                PopupInfo tipPopupConfig = new PopupInfo();
                tipPopupConfig.popupType = questionTipDialogView instanceof CenterPopupView ? PopupType.Center : PopupType.Bottom;
                questionTipDialogView.popupInfo = tipPopupConfig;
                questionTipDialogView.show();
                break;
            case R.id.tv_tip_answer://看答案
                // The prompt text is shown only when MApp.isCanAd(true) allows ads, and an empty
                // prompt is used otherwise.
                QuestionTipDialogView questionTipAnswerDialogView = new QuestionTipDialogView(mContext, "告诉我答案吧！", MApp.getInstance().isCanAd(true) ? "可以选择看广告或者200脑力查看答案" : "");
                questionTipAnswerDialogView.setOnClickSubmitListener(new QuestionTipDialogView.SubmitListener() {
                    @Override
                    public void onClickSubmit() {
                        postQuestionAnswer();
                    }

                    @Override
                    public void onClickSubmitAd() {
                        // Unlike the submit path, this path calls doLookAll directly without a
                        // server request.
                        doLookAll();
                    }
                });
                PopupInfo answerPopupConfig = new PopupInfo();
                answerPopupConfig.popupType = questionTipAnswerDialogView instanceof CenterPopupView ? PopupType.Center : PopupType.Bottom;
                questionTipAnswerDialogView.popupInfo = answerPopupConfig;
                questionTipAnswerDialogView.show();
                break;
            case R.id.tv_share://分享
                // The app logo is compressed to a JPEG at quality 50, and the resulting bytes are
                // passed to ShareUtils.shareWeb together with the share title and text.
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                icon.compress(Bitmap.CompressFormat.JPEG, 50, output);
                ShareUtils.shareWeb("http://downloads.example/apk/getup_official_release.apk", output.toByteArray(), "来天天早起打卡找不同挑战", "复制链接浏览器打开下载，据说只有1%的人能通过30找不同挑战第二关", 0);
                break;
            case R.id.tv_ranking://排行
                ZhaoRankingActivity.startActivity(mContext);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }


}
