/*
 * A spot-the-difference picture view. resetData loads the source image and each difference
 * region's image on an io thread, then swaps the copies into the view on the main thread. onDraw
 * scales the source to a fixed 320 dp width and uses the same factor, rate, to place region
 * overlays, found marks, the miss mark and tips, all given in source-image pixels. onTouchEvent
 * divides touch points by rate and hands them to dealDiff. dealDiff marks a hit region as found,
 * plays a sound and calls onRight, or on a miss shows a mark for 500 ms, vibrates and calls
 * onError.
 */
package com.weltario.getup.widget.finddiff;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weltario.getup.R;

import display.DpConverter;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 不同图片view
 */
public class DiffImageView extends AppCompatImageView {



    /**
     * Receives tap results from dealDiff, with coordinates in source-image pixels rather than view
     * pixels; neither method is called when the tap lands on an already found region.
     */
    public interface OnClickResutListener<T> {
        void onRight(float x, float y);

        void onError(float x, float y);
    }

    /**
     * 不同图片信息
     */
    private ArrayList<ImgInfo> mapImgInfos = new ArrayList<>();
    /**
     * Read twice: in resetData, to decide whether region bitmaps are loaded at all, and in onDraw,
     * to decide whether they are drawn. It must be set before resetData for overlays to appear.
     */
    private boolean isShowMap;

    /**
     * 原图信息
     */
    private ImgInfo resourceImgInfo;

    /**
     * 图片填充
     */
    private Paint paint;
    /**
     * One matrix is shared by every bitmap drawn in onDraw, so it is reset before each use.
     */
    private Matrix matrix;

    /**
     * 点击监听
     */
    private OnClickResutListener onClickResutListener;

    /**
     * 正确、错误、提示标记图片
     */
    private Bitmap bitmapRight;
    private Bitmap bitmapError;
    private Bitmap bitmapTips;

    /**
     * 错误指示数据类型
     */
    private ErrorCoordinates errorCoordinates;


    /**
     * 点击判错缩放比例
     */
    private float rate;
    /**
     * Fixed display width that the source image is scaled to; rate = owidth / source width, e.g.
     * 960 px over a 640 px source gives 1.5.
     */
    private float owidth;
    private float oheight;

    /**
     * Waits 100 ms then vibrates 200 ms; the trailing zero-length pause and pulse add nothing.
     * With repeat -1 it plays once.
     */
    private long[] patter = {100, 200, 0, 0};
    private Vibrator vibrator;

    /**
     * Kept for asset access in startPlayMusic and as the Glide context in resetData.
     */
    private Context mContext;

    public DiffImageView(Context context) {
        super(context, null);
        init(context);
    }

    public DiffImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DiffImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        paint = new Paint();
        matrix = new Matrix();
        owidth = DpConverter.dpToPx(320);
        oheight = DpConverter.dpToPx(200);
        bitmapRight = BitmapFactory.decodeResource(context.getResources(), R.mipmap.yes);
        bitmapError = BitmapFactory.decodeResource(context.getResources(), R.mipmap.no);
        bitmapTips = BitmapFactory.decodeResource(context.getResources(), R.mipmap.tips);
        // May be null on devices without the service; dealDiff checks before vibrating.
        vibrator = (android.os.Vibrator) this.mContext.getSystemService(Context.VIBRATOR_SERVICE);
        initMedia();
    }

    private MediaPlayer mMediaPlayer;

    private void initMedia() {
    }

    /**
     * Releases any earlier player first, so a quick second hit restarts the sound instead of
     * layering two players. Preparation is asynchronous and playback starts in onPrepared. Any
     * failure, such as a missing asset, is only printed, so the tap result still stands without
     * sound.
     */
    private void startPlayMusic() {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            AssetFileDescriptor afd = mContext.getAssets().openFd("dadui.mp3");
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mMediaPlayer != null)
                        mMediaPlayer.start();
                }
            });
            afd.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopPlayMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    /**
     * Both outcomes depend on a listener: with none set, dealDiff never marks a region found and
     * never shows the miss mark.
     */
    public void setOnClickResutListener(OnClickResutListener onClickResutListener) {
        this.onClickResutListener = onClickResutListener;
    }

    public void setShowMap(boolean showMap) {
        isShowMap = showMap;
    }

    /**
     * Time of the last touch event accepted by onTouchEvent, used for a 1.5 s debounce.
     */
    private long lastClickTime = 0;

    /**
     * Also called 500 ms after a miss; redraws only when a mark was actually showing.
     */
    public void clearError() {
        if (errorCoordinates != null) {
            errorCoordinates = null;
            invalidate();
        }
    }

    /**
     * Resets every region's flags. set() writes back the same object, so the in-place change is
     * what takes effect.
     */
    public void clearResult() {
        for (int i = 0; i < mapImgInfos.size(); i++) {
            ImgInfo imgInfo = mapImgInfos.get(i);
            imgInfo.isShowError = false;
            imgInfo.isShowRight = false;
            imgInfo.isShowTips = false;
            mapImgInfos.set(i, imgInfo);
        }
        invalidate();
    }

    public void clearTips() {
        if (mapImgInfos == null) {
            return;
        }
        for (int i = 0; i < mapImgInfos.size(); i++) {
            ImgInfo imgInfo = mapImgInfos.get(i);
            imgInfo.isShowTips = false;
            mapImgInfos.set(i, imgInfo);
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing beyond the base image view is drawn until resetData has delivered data on the
        // main thread.
        if (resourceImgInfo == null) {
            return;
        }
        if (mapImgInfos == null) {
            return;
        }
        // Recomputed on every draw from the loaded source width, and reused by onTouchEvent to map
        // touches back.
        rate = owidth / resourceImgInfo.width;
        matrix.reset();
        matrix.postScale(rate, rate);
        if (resourceImgInfo.bitmap == null) {
            return;
        }
        // Drawn at the origin, scaled only, so image pixel (px, py) appears at view pixel
        // (px·rate, py·rate).
        canvas.drawBitmap(resourceImgInfo.bitmap, matrix, paint);
        for (ImgInfo imgInfo : mapImgInfos) {
            //绘制不同区域
            // A missing difference bitmap is skipped, so later overlays, marks and tips are still
            // drawn.
            if (isShowMap && imgInfo.bitmap != null) {
                // Region x and y are centres in source-image pixels. Translating before postScale
                // scales the offset too; e.g. x=300, width=100 gives left=250, drawn at 375 px
                // when rate is 1.5.
                float left = imgInfo.x - imgInfo.width / 2;
                // The absolute value of y is used as the vertical centre, the same as in dealDiff,
                // so drawing and hit-testing agree.
                float top = Math.abs(imgInfo.y) - imgInfo.height / 2;
                matrix.reset();
                matrix.setTranslate(left, top);
                matrix.postScale(rate, rate);
                canvas.drawBitmap(imgInfo.bitmap, matrix, paint);
            }
            //绘制是否找到符号
            if (imgInfo.isShowRight) {
                // The found mark is placed with its top-left 100 image pixels up and left of the
                // region centre, scaled like everything else.
                float left = imgInfo.x - 100;
                float top = Math.abs(imgInfo.y) - 100;
                matrix.reset();
                matrix.setTranslate(left, top);
                matrix.postScale(rate, rate);
                canvas.drawBitmap(bitmapRight, matrix, paint);
            }
            //绘制点击位置不正确指示
            if (errorCoordinates != null) {
                // errorCoordinates already holds image pixels because the touch was divided by
                // rate; width 200 puts its top-left 100 pixels up and left of the tap.
                float left = errorCoordinates.x - errorCoordinates.width / 2;
                float top = errorCoordinates.y - errorCoordinates.height / 2;
                matrix.reset();
                matrix.setTranslate(left, top);
                matrix.postScale(rate, rate);
                canvas.drawBitmap(bitmapError, matrix, paint);
            }
            //绘制提示
            if (imgInfo.isShowTips) {
                // Tips use the same 100-pixel offset from the centre as the found mark.
                float left = imgInfo.x - 100;
                float top = Math.abs(imgInfo.y) - 100;
                matrix.reset();
                matrix.setTranslate(left, top);
                matrix.postScale(rate, rate);
                canvas.drawBitmap(bitmapTips, matrix, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch event within 1500 ms of the last accepted one skips hit-testing and goes only
        // to the default handling. That includes the UP or MOVE of the same gesture.
        if ((System.currentTimeMillis() - 1500) < lastClickTime) {
            return super.onTouchEvent(event);
        } else {
            lastClickTime = System.currentTimeMillis();
        }
        // Converts view pixels to source-image pixels, the space that region coordinates use.
        boolean isExist = dealDiff(event.getX() / rate, event.getY() / rate, true);
        // dealDiff returns true only when no data is loaded. The event is then reported as
        // unhandled; otherwise the default handling runs.
        if (isExist) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 处理不同
     * 仅在数据未加载时返回true
     */
    public boolean dealDiff(float x, float y, boolean isClick) {
        // Here true means "counts as a miss". Hit-testing expands each region's box by 20 image
        // pixels on every side and stops at the first region containing the point. E.g. x=300,
        // y=200, w=100, h=80 accepts x 230..370 and y 140..260.
        boolean isExist = true;//是否未点中不同区域
        if (resourceImgInfo == null) {
            return isExist;
        }
        if (mapImgInfos == null) {
            return isExist;
        }
        // Recomputed here so that a direct call before the first draw still uses the current
        // source width.
        rate = owidth / resourceImgInfo.width;
        for (int i = 0; i < mapImgInfos.size(); i++) {
            ImgInfo imgInfo = mapImgInfos.get(i);
            float left = imgInfo.x - imgInfo.width / 2 - 20;
            float top = Math.abs(imgInfo.y) - imgInfo.height / 2 - 20;
            float right = imgInfo.x + imgInfo.width / 2 + 20;
            float bottom = Math.abs(imgInfo.y) + imgInfo.height / 2 + 20;
            if (left <= x && x <= right && top <= y && y <= bottom) {
                isExist = false;
                // Only an unfound region is marked, and only with a listener set. With isClick
                // false the region is marked silently, with no callback and no sound.
                if (onClickResutListener != null && !imgInfo.isShowRight) {
                    imgInfo.isShowRight = true;
                    mapImgInfos.set(i, imgInfo);
                    if (isClick) {
                        //执行success回调
                        onClickResutListener.onRight(x, y);
                        startPlayMusic();
                    }
                    isExist = false;
                } else {
                    // Reached for an already found region or when no listener is set. For a found
                    // region the check below turns it back into a non-miss, so tapping it again
                    // does nothing. With no listener the miss path below is skipped anyway.
                    isExist = true;
                }
                if (imgInfo.isShowRight) {
                    isExist = false;
                }
                break;
            }
        }

        // Miss path: nothing was hit, or a listener exists but the point fell outside every
        // region.
        if (isExist && onClickResutListener != null) {
            // 需要显示不同位置
            errorCoordinates = new ErrorCoordinates();
            errorCoordinates.width = 200;
            errorCoordinates.height = 200;
            errorCoordinates.x = x;
            errorCoordinates.y = y;
            // The miss mark is removed after 500 ms; a new miss within that time replaces the
            // coordinates and schedules another clear.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearError();
                }
            }, 500);
            if (isClick) {
                //执行失败回调
                onClickResutListener.onError(x, y);
            }

            //当点击错误时震动一下
            if (vibrator != null) {
                vibrator.vibrate(patter, -1);
            }
        }
        // Once data is loaded, every call redraws and returns false whether it hit or missed.
        invalidate();
        return false;
    }

    /**
     * Called on the main thread after resetData has installed the new data and requested a redraw.
     */
    public interface OnLoadCallBack<T> {
        void onSuccess();
    }

    /**
     * 重新赋值数据
     */
    public void resetData(FindDiffImgInfo findDiffImgInfo, OnLoadCallBack onLoadCallBack) {
        // Copies the input into fresh objects on an io thread, so the caller's FindDiffImgInfo is
        // never mutated and every region starts with all flags false.
        Observable.just(findDiffImgInfo)
                .subscribeOn(Schedulers.io())
                .map(new Func1<FindDiffImgInfo, FindDiffImgInfo>() {
                    @Override
                    public FindDiffImgInfo call(FindDiffImgInfo findDiffImgInfo1) {
                        FindDiffImgInfo findDiffImgInfo = new FindDiffImgInfo();
                        //复制图片信息到新的对象中
                        //处理resourceImgInfo
                        ImgInfo resourceImgInfo = new ImgInfo();
                        resourceImgInfo.height = findDiffImgInfo1.resourceImgInfo.height;
                        resourceImgInfo.width = findDiffImgInfo1.resourceImgInfo.width;
                        resourceImgInfo.x = findDiffImgInfo1.resourceImgInfo.x;
                        resourceImgInfo.y = findDiffImgInfo1.resourceImgInfo.y;
                        resourceImgInfo.url = findDiffImgInfo1.resourceImgInfo.url;
                        resourceImgInfo.name = findDiffImgInfo1.resourceImgInfo.name;
                        resourceImgInfo.layer = findDiffImgInfo1.resourceImgInfo.layer;
                        try {
                            // get() blocks this io thread until Glide has decoded the image at the
                            // declared width and height. On an ExecutionException or
                            // InterruptedException the bitmap stays null and onDraw draws nothing.
                            Bitmap bitmap = Glide.with(mContext).
                                    asBitmap()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .priority(Priority.HIGH)
                                    .load(findDiffImgInfo1.resourceImgInfo.url)
                                    .into(findDiffImgInfo1.resourceImgInfo.width, findDiffImgInfo1.resourceImgInfo.height).get();
                            resourceImgInfo.bitmap = bitmap;
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        findDiffImgInfo.resourceImgInfo = resourceImgInfo;

                        //处理  mapImgInfos集合
                        ArrayList<ImgInfo> mapImgInfos = new ArrayList<>();
                        for (ImgInfo imgInfoItem : findDiffImgInfo1.mapImgInfos) {
                            ImgInfo imgInfo = new ImgInfo();
                            imgInfo.height = imgInfoItem.height;
                            imgInfo.width = imgInfoItem.width;
                            imgInfo.x = imgInfoItem.x;
                            imgInfo.y = imgInfoItem.y;
                            imgInfo.url = imgInfoItem.url;
                            imgInfo.name = imgInfoItem.name;
                            imgInfo.layer = imgInfoItem.layer;
                            //显示的不同图片
                            if (isShowMap) {
                                try {
                                    Bitmap bitmap = Glide.with(mContext).
                                            asBitmap()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .priority(Priority.HIGH)
                                            .load(imgInfoItem.url)
                                            .into(imgInfoItem.width, imgInfoItem.height).get();
                                    imgInfo.bitmap = bitmap;
                                } catch (ExecutionException e) {
                                    e.printStackTrace();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                imgInfo.bitmap = null;
                            }
                            imgInfo.isShowError = false;
                            imgInfo.isShowRight = false;
                            imgInfo.isShowTips = false;
                            mapImgInfos.add(imgInfo);
                        }
                        findDiffImgInfo.mapImgInfos = mapImgInfos;
                        return findDiffImgInfo;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FindDiffImgInfo>() {
                    @Override
                    public void call(FindDiffImgInfo findDiffImgInfo) {
                        // Runs on the main thread. The existing list is cleared and refilled, so
                        // the field keeps the same list object.
                        resourceImgInfo = findDiffImgInfo.resourceImgInfo;
                        mapImgInfos.clear();
                        mapImgInfos.addAll(findDiffImgInfo.mapImgInfos);
                        invalidate();
                        if (onLoadCallBack != null) {
                            onLoadCallBack.onSuccess();
                        }
                    }
                });

    }


    /**
     * Marks only the first region not yet found, with no callback or sound; it does nothing
     * visible once all are found.
     */
    public void showAutoRight() {
        Log.i("33333", "showAutoRight");
        if (mapImgInfos == null) {
            return;
        }
        for (int i = 0; i < mapImgInfos.size(); i++) {
            ImgInfo imgInfo = mapImgInfos.get(i);
            if (!imgInfo.isShowRight) {
                imgInfo.isShowRight = true;
                mapImgInfos.set(i, imgInfo);
                break;
            }
        }
        invalidate();

    }

    /**
     * Shows a tip on the first unfound region for 500 ms. If every region is found, no tip appears
     * and only a redraw happens.
     */
    public void showTips() {
        if (mapImgInfos == null) {
            return;
        }
        for (int i = 0; i < mapImgInfos.size(); i++) {
            ImgInfo imgInfo = mapImgInfos.get(i);
            if (!imgInfo.isShowRight) {
                imgInfo.isShowTips = true;
                mapImgInfos.set(i, imgInfo);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clearTips();
                    }
                }, 500);
                break;
            }
        }
        invalidate();
    }
}
