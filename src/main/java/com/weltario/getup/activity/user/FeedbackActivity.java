/*
 * Collects feedback text and one optional image, then posts them. Tapping the image requests
 * permissions and opens the picker. onActivityResult stores the chosen image's local path in
 * filePath and shows a preview. Submitting, from the button or the keyboard's Done/Enter, trims
 * and checks the text. submitDataByNet then either posts at once or first fetches an STS token,
 * uploads the image to OSS and swaps filePath for its public URL before uploadData posts. A
 * successful post opens the result screen and finishes this one, and each error handler closes the
 * loading dialog opened at the start of submission.
 */
package com.weltario.getup.activity.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import strings.StringBufferFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.weltario.getup.R;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.net.resp.OSSTokenResp;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.view.CustomerToast;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.ui.MatisseActivity;

import io.reactivex.functions.Consumer;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Set;

import engine.GlideImageEngine;
import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;
import iview.IView;
import permissions.RxPermissions;
import app.picker.CaptureStrategy;
import app.picker.PickerOptions;
import pickerhost.ActivityFragmentHost;
import presenter.Presenter;
import titlebar.CommonTitleBarHelper;
import toast.ToastUtils;
import utils.FileUtils;

/**
 * 反馈意见
 */
public class FeedbackActivity extends AbsTemplateActivity {
    @BindView(R.id.iv_feedback_img)
    public ImageView ivFeedbackImg;
    @BindView(R.id.tvContentNumber)
    public TextView tvContentNumber;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.btn_submit)
    public Button submitBtn;

    /**
     * The picker launch in setHeadPhoto and the check in onActivityResult share this request code,
     * and results under any other code are ignored here.
     */
    private static final int REQUEST_CODE_PHOTOCHOOSE = 23;
    /**
     * Where the image goes: the OSS endpoint and, for an IP endpoint, the Host header the client
     * sends; settings, so a run can point them at its own server.
     */
    public static String ossEndpoint = "oss-cn-beijing.aliyuncs.com";
    /**
     * When non-null, this value is passed to setIpWithHeader on every upload's client
     * configuration, and null leaves the endpoint as it is.
     */
    public static String ossIpHost = null;
    /**
     * These are the Uris returned by the picker, and only index 0 is read because maxCount is 1.
     */
    private List<Uri> mSelected;
    /**
     * Holds the picked image's local path, then the result of processImage, then the public object
     * URL once the upload succeeds. uploadData sends whatever it holds at that moment, so an empty
     * or null value means text-only feedback.
     */
    private   String filePath;// 图片地址
    private CommonTitleBarHelper mCommonTitleBarHelp;
    private Uri HeadPhotoUri=null;
    /**
     * Set to 1 when the image view is tapped and reset to 0 when the permission request is
     * refused.
     */
    private  int photoChooseTag=0;
    private String photoOneUrl=null,photoTwoUrl=null,photoThreeUrl=null;
    private String allImgUrl="";
    /**
     * Asks for the camera and both storage permissions. If they are granted, it fills the shared
     * picker options and launches the picker under REQUEST_CODE_PHOTOCHOOSE; otherwise it resets
     * photoChooseTag and shows a toast.
     */
    @SuppressLint("CheckResult")
    private void setHeadPhoto() {
        //---------------------------------处理权限申请------------------------------------------
        RxPermissions rxPermissions=new RxPermissions((Activity) mContext);
        rxPermissions.permissionsFragment.logging = true;
        rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                // RxPermissions' request emits true only when every requested permission is
                // granted, so refusing any one of the three lands in the else branch.
                if(granted){
                    ActivityFragmentHost host = new ActivityFragmentHost((Activity) mContext);
                    Set<MimeType> mimeTypes = MimeType.ofImage();
                    // 先恢复默认选项
                    PickerOptions options = PickerOptions.Holder.instance;
                    // PickerOptions.Holder.instance is a single shared object, so every field is
                    // reset first; values left from another launch would otherwise carry over into
                    // this one.
                    options.themeId = R.style.Matisse_Zhihu;
                    options.countable = false;
                    options.maxCount = 1;
                    options.captureEnabled = false;
                    options.captureStrategy = null;
                    options.spanCount = 3;
                    options.gridSize = 0;
                    options.thumbnailScale = 0.5F;
                    options.imageEngine = new GlideImageEngine();
                    options.previewEnabled = true;
                    options.maxOriginalSize = Integer.MAX_VALUE;
                    options.initialized = true;
                    options.mimeTypes = mimeTypes;
                    options.exclusiveMimeTypes = true;
                    options.orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                    // 本页面的选项
                    options.countable = true;
                    options.maxCount = 1;//设置选择的数量
                    // Later assignments win over the reset values, so maxCount ends at 1,
                    // captureEnabled at true, gridSize at 400 and thumbnailScale at 0.85.
                    options.gridSize = 400;
                    options.orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    // 0.85 lies inside (0.0, 1.0], so with this constant the throw cannot fire.
                    float thumbnailScale = 0.85F;
                    if (thumbnailScale <= 0.0F || thumbnailScale > 1.0F) {
                        throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
                    }
                    options.thumbnailScale = thumbnailScale;
                    options.themeId = R.style.Matisse_Zhihu;
                    options.captureEnabled = true;
                    options.captureStrategy = new CaptureStrategy(getResources().getString(R.string.matisse_authority));
                    options.imageEngine = new GlideImageEngine();
                    Activity activity = host.getActivity();
                    // When the host returns no activity, nothing is launched and no result ever
                    // reaches onActivityResult.
                    if (activity != null) {
                        Intent intent = new Intent(activity, MatisseActivity.class);
                        Fragment fragment = null;
                        Reference fragmentRef = host.fragmentRef;
                        if (fragmentRef != null) {
                            fragment = (Fragment) fragmentRef.get();
                        }
                        // With a live fragment the result goes to that fragment's onActivityResult
                        // rather than this activity's.
                        if (fragment != null) {
                            fragment.startActivityForResult(intent, REQUEST_CODE_PHOTOCHOOSE);
                        } else {
                            activity.startActivityForResult(intent, REQUEST_CODE_PHOTOCHOOSE);
                        }
                    }
                }else {
                    photoChooseTag=0;
                    CustomerToast.showToast(mContext,"需要权限才能上传图片哦！",false);
                }
            }
        });
    }
    /**
     * Opens this screen from any Context through ActivityStarter.
     */
    public static void startActivity(Context context) {
        androidx.fragment.app.ActivityStarter.start(context, FeedbackActivity.class);
    }
    /**
     * With no image selected, this posts the text directly. Otherwise it first fetches an STS
     * token, uploads the image to OSS, replaces filePath with the public URL, and then posts. The
     * loading dialog is closed in uploadData, or here if the token fetch or the upload fails.
     */
    private void submitDataByNet(final String content) {
        showLoadDialog();
        // An empty or null filePath means no image was picked or its path could not be resolved,
        // so the token fetch and upload are skipped.
        if(TextUtils.isEmpty(filePath)) {
            uploadData(content);
            return;
        }
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .getOssSTS()
                .subscribe(new Consumer<OSSTokenResp>() {
                    @Override
                    public void accept(OSSTokenResp ossTokenResp) throws Exception {
                        Log.i("uploadThumbnail","ossTokenResp");
                        // filePath is replaced by processImage's result before the request below
                        // reads it, so the processed file is the one uploaded.
                        filePath = FileUtils.processImage(filePath);
                        OSSStsTokenCredentialProvider mCredentialProvider;
                        mCredentialProvider = new OSSStsTokenCredentialProvider(ossTokenResp.accessKeyId,
                                ossTokenResp.accessKeySecret, ossTokenResp.securityToken);

                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                        conf.setSocketTimeout(15 * 1000); // socket超时15秒
                        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
                        if (ossIpHost != null) {
                            conf.setIpWithHeader(ossIpHost);
                        }

                        // A new client is built on every submission from the token just fetched,
                        // so each retry uses fresh credentials.
                        OSS mOSSClient = new OSSClient(getApplicationContext(), ossEndpoint, mCredentialProvider, conf);
                       StringBuffer filePathLocal= StringBufferFactory.create("example-bucket/feedback/");
                        // The key adds the user id and a millisecond timestamp. For user id 42 at
                        // time 1000 it is example-bucket/feedback/42/1000.jpg, so one user's
                        // submissions get distinct keys unless two fall in the same millisecond.
                        filePathLocal.append(UserDataCacheManager.getInstance().getUserInfo().id).append("/").append(System.currentTimeMillis()).append(".jpg");
                        PutObjectRequest put = new PutObjectRequest("example-bucket",filePathLocal.toString(), filePath);

                            try {
                                // putObject is the OSS SDK's blocking upload: it returns only when
                                // the object is stored, or it throws one of the two exceptions
                                // caught below.
                                PutObjectResult putResult = mOSSClient.putObject(put);

                                Log.i("uploadThumbnaiPutObject", "UploadSuccess");

                                Log.i("uploadThumbnailETag", putResult.getETag());
                                Log.i("uploadgetRequestId", putResult.getRequestId());
                            } catch (ClientException e) {
                                e.printStackTrace();
                                Log.i("uploadThumbnailHostId", "本地异常，如网络异常等");
                                // Returning here skips uploadData, so no feedback is posted when
                                // the image upload fails, and the user stays on the form to retry.
                                hideLoadDialog();
                                CustomerToast.showToast(mContext, "图片上传失败，请重试", false);
                                return;
                            } catch (ServiceException e) {
                                // 服务异常
                                Log.i("uploadThumbnailHostId", e.getRequestId());
                                Log.i("uploadThumbnailHostId", e.getErrorCode());
                                Log.i("uploadThumbnailHostId", e.getHostId());
                                Log.i("uploadThumbnailHostId", e.getRawMessage());
                                // Errors reported by the OSS service get the same handling as
                                // local ones: the dialog closes, a toast appears and nothing is
                                // posted.
                                hideLoadDialog();
                                CustomerToast.showToast(mContext, "图片上传失败，请重试", false);
                                return;
                            }
                            // This runs only after the upload succeeded. The feedback is then
                            // posted with the object URL.
                            filePath=StringBufferFactory.create("https://example-bucket.example/").append(filePathLocal.toString()).toString();
                        Log.i("uploadThumbnail", filePath);
                            uploadData(content);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed token fetch closes the dialog without a toast. An exception
                        // thrown inside the success consumer also arrives here, since RxJava
                        // routes it to onError.
                        hideLoadDialog();
                    }
                })
        );

    }

    /**
     * 提交反馈内容到服务
     */
    private void submitFeedback(){
        String content = etContent.getText().toString().trim();
        // The text is trimmed before the check, so input made only of spaces is rejected with the
        // toast even though the button was enabled.
        if (!TextUtils.isEmpty(content)) {
            // Joins the non-empty URL fields with commas. With only the first two set the result
            // is "a,b,", while the third never gets a trailing comma.
            StringBuilder stringBuilder=new StringBuilder();
            if(!TextUtils.isEmpty(photoOneUrl)){
                stringBuilder.append(photoOneUrl).append(",");
            }
            if(!TextUtils.isEmpty(photoTwoUrl)){
                stringBuilder.append(photoTwoUrl).append(",");
            }
            if(!TextUtils.isEmpty(photoThreeUrl)){
                stringBuilder.append(photoThreeUrl);
            }
            allImgUrl=stringBuilder.toString();
             submitDataByNet(content);
        } else {
            ToastUtils.show("反馈内容不能为空哦！");
        }
    }

    @Override
    public void initTitleBar() {
        // The base class's helper is used only when it is a CommonTitleBarHelper; otherwise the
        // title bar gets no title, style or back handler here.
        if (mAbsTitleBarHelp instanceof CommonTitleBarHelper) {
            mCommonTitleBarHelp = (CommonTitleBarHelper) mAbsTitleBarHelp;
        }
        if (mCommonTitleBarHelp != null) {
            mCommonTitleBarHelp.setDefaultStyle();
            mCommonTitleBarHelp.setTitle("意见反馈");
            mCommonTitleBarHelp.showBackButton();
            mCommonTitleBarHelp.setOnLeftClickListener(new CommonTitleBarHelper.OnLeftClickListener() {
                @Override
                public void onLeftClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * No presenter or view interface is used; both hooks return null.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
        // IME_ACTION_DONE makes the keyboard's action key report Done, and the listener below
        // turns that into a submit.
        etContent.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length out of 500, so 12 characters display
                // "12/500". The button is enabled for any non-empty text, including text made only
                // of spaces.
                tvContentNumber.setText(s.length()+"/500");
                submitBtn.setEnabled(s.length()>0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the Done action and a hardware Enter release submit. Checking ACTION_UP
                // counts each Enter press once rather than again on key-down.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
                    toFeedBack();
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs after the submit.
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled, so a cancelled pick leaves filePath and the
        // preview as they were.
        if(resultCode==RESULT_OK&&requestCode==REQUEST_CODE_PHOTOCHOOSE){
            mSelected = data.getParcelableArrayListExtra("extra_result_selection");
            // getPath turns the selected Uri into the path kept in filePath. An empty result
            // resets the preview, and submitDataByNet then posts text only.
            filePath= FileUtils.getPath(mContext,mSelected.get(0));
            if(!TextUtils.isEmpty(filePath)){
                ImageRequestBuilder request = ImageLoader.load(ImageLoader.getInstance(), filePath);
                // The same drawable is shown while loading and on failure, so an unreadable image
                // looks the same as no image.
                request.errorResId = R.drawable.mine_ic_photo;
                request.placeholderResId = R.drawable.mine_ic_photo;
                request.into(ivFeedbackImg);
            }else {
                ivFeedbackImg.setImageResource(R.drawable.mine_ic_photo);
            }
        }
    }
    /**
     * Clicks on both bound views arrive here through the generated binding, and the submit button
     * shares toFeedBack with the keyboard action.
     */
    @OnClick({R.id.iv_feedback_img, R.id.btn_submit})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit://提交反馈内容
                toFeedBack();
                break;
            case R.id.iv_feedback_img:
                photoChooseTag=1;
                setHeadPhoto();
                break;
        }
    }

    /**
     * 提交反馈内容
     */
    @SuppressLint("CheckResult")
    private void toFeedBack(){
        submitFeedback();
    }
   /**
    * Posts the text with the current filePath, which is a public URL after an upload or empty/null
    * when no image was picked. On success it closes the dialog, opens FeedbackResultActivity and
    * finishes, so back navigation skips this form. On error it shows the APIException's message or
    * else the throwable's own message.
    */
   private void uploadData(String content)
   {
       mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().addFeedback( content, filePath,mContext)
               .subscribe(new Consumer<Object>() {
                   @Override
                   public void accept(Object o) throws Exception {
                       hideLoadDialog();
                       FeedbackResultActivity.startActivity(mContext);
                       finish();
                   }
               }, new Consumer<Throwable>() {
                   @Override
                   public void accept(Throwable throwable) throws Exception {
                       hideLoadDialog();
                       if (throwable instanceof ESRetrofitUtil.APIException) {
                           ESRetrofitUtil.APIException apiException = (ESRetrofitUtil.APIException) throwable;
                           CustomerToast.showToast(mContext,apiException.message, false);
                       } else {
                           CustomerToast.showToast(mContext,throwable.getMessage(), false);
                       }
                   }
               }));
   }
}
