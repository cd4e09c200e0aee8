/*
 * Draws a wheel of options whose sectors get angles proportional to each option's weight, laid out
 * clockwise from a shared rotation held in currentAngle, and reports the chosen option through
 * OnSpinResultListener. spin picks the winner by weight first, then animates currentAngle so that
 * sector ends under the pointer at 270°, which is 12 o'clock in Canvas degrees (these run
 * clockwise from 3 o'clock). When manual rotation is on, drags change currentAngle directly and a
 * fast release starts a slowing fling, after which getSectorAtPointer reads the result back from
 * the final angle. On every frame of a spin, fling or drag, checkTickDuringSpin plays a short
 * click that is synthesized into a WAV file and loaded lazily into a SoundPool. isSpinning is
 * shared by both animated paths and blocks a new spin or drag while either runs.
 */
package com.weltario.getup.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.weltario.getup.entity.wheel.WheelOption;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 自定义转盘View
 * - 按权重随机选中选项，减速转动后停在该选项区域内
 * - 指针位于12点方向（270°）
 * - 支持手动拖拽转动与滴答音效
 */
public class SpinWheelView extends View {

    // 每个扇区的颜色列表（按索引循环）
    private static final int[] SECTOR_COLORS = {
        0xFFE74C3C, 0xFF3498DB, 0xFF2ECC71, 0xFFF39C12,
        0xFF9B59B6, 0xFF1ABC9C, 0xFFE67E22, 0xFF34495E,
        0xFF16A085, 0xFFC0392B, 0xFF2980B9, 0xFF27AE60
    };

    /**
     * setOptions stores the caller's list itself rather than a copy, and sectors are drawn in list
     * order.
     */
    private List<WheelOption> options = new ArrayList<>();
    private Paint sectorPaint;
    private Paint sectorStrokePaint;
    private Paint textPaint;
    private Paint pointerPaint;
    private Paint pointerStrokePaint;
    private Paint centerPaint;
    private Paint centerStrokePaint;
    private Paint highlightPaint;   // 高亮命中扇区描边

    private RectF wheelRect;
    /**
     * Rotation in degrees added to every sector's start angle; it is never wrapped, so it can pass
     * 360 or go negative, and getSectorAtPointer reduces it modulo 360.
     */
    private float currentAngle = 0;
    /**
     * True for the whole of a spin or fling: spin() returns early, touches are refused and onDraw
     * hides the highlight.
     */
    private boolean isSpinning = false;

    // 命中的扇区下标（-1=未命中）
    private int highlightIndex = -1;

    // 回调接口
    private OnSpinResultListener resultListener;

    private final Random random = new Random(System.nanoTime());

    // ===== 交互 & 音效 =====
    private SoundPool soundPool;
    private boolean soundEnabled = true;
    private boolean manualRotationEnabled = false;
    private int tickSoundId = 0;
    private boolean tickSoundLoaded = false;
    /**
     * Sector index last seen under the pointer; -1 means there is no reference yet, so the first
     * check after it is cleared records a sector without ticking.
     */
    private int lastSectorAtPointer = -1;
    /**
     * Angle of the previous touch point, in atan2 degrees between -180 and 180.
     */
    private float lastTouchAngle = 0;
    private long lastTouchTime = 0;
    /**
     * Degrees per second measured over the latest move event only; its sign sets the fling
     * direction.
     */
    private float touchAngularVelocity = 0;
    private boolean isTouching = false;
    private ValueAnimator flingAnimator;

    public interface OnSpinResultListener {
        /**
         * Receives the winning option's name and its index in the options list.
         */
        void onSpinResult(String selectedContent, int index);
    }

    public SpinWheelView(Context context) {
        super(context);
        init();
    }

    public SpinWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpinWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Paints are created once here so onDraw allocates none of them; colours and sizes that depend
     * on state are set again while drawing.
     */
    private void init() {
        // 扇区填充画笔
        sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectorPaint.setStyle(Paint.Style.FILL);

        // 扇区描边
        sectorStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectorStrokePaint.setStyle(Paint.Style.STROKE);
        sectorStrokePaint.setColor(0x44FFFFFF);
        sectorStrokePaint.setStrokeWidth(2);

        // 文字画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setFakeBoldText(true);

        // 指针填充（红色）
        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerPaint.setStyle(Paint.Style.FILL);
        pointerPaint.setColor(0xFFD32F2F);

        // 指针描边
        pointerStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerStrokePaint.setStyle(Paint.Style.STROKE);
        pointerStrokePaint.setColor(Color.WHITE);
        pointerStrokePaint.setStrokeWidth(2);

        // 中心圆填充（白色）
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(Color.WHITE);

        // 中心圆描边
        centerStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerStrokePaint.setStyle(Paint.Style.STROKE);
        centerStrokePaint.setColor(0xFFD32F2F);
        centerStrokePaint.setStrokeWidth(3);

        // 命中高亮描边（金色）
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setColor(0xFFFFEB3B);
        highlightPaint.setStrokeWidth(6);

        wheelRect = new RectF();
    }

    /**
     * 设置转盘选项列表
     */
    public void setOptions(List<WheelOption> opts) {
        // A null list becomes an empty one so later isEmpty checks need no null test; the
        // highlight and tick reference are cleared because old indices may not fit the new list.
        this.options = opts != null ? opts : new ArrayList<>();
        this.highlightIndex = -1;
        this.lastSectorAtPointer = -1;
        invalidate();
    }

    /**
     * 设置结果回调
     */
    public void setResultListener(OnSpinResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();
        int minDim = Math.min(w, h);
        // 转盘大小留出边距（描边空间）
        int padding = 32;
        // The 32 px margin leaves room for strokes, and isTouchInWheel repeats the same formula.
        // Example: a 400 by 300 view gives diameter 268 and radius 134.
        int diameter = minDim - padding;
        float radius = diameter / 2f;

        int centerX = w / 2;
        int centerY = h / 2;

        wheelRect.set(centerX - radius, centerY - radius,
                      centerX + radius, centerY + radius);

        // With no options, only a grey disc, the hint and the pointer are drawn; the centre disc
        // is skipped.
        if (options.isEmpty()) {
            // 空状态：绘制灰色圆背景
            sectorPaint.setColor(0xFFE0E0E0);
            canvas.drawCircle(centerX, centerY, radius, sectorPaint);

            // 画"无选项"文字
            textPaint.setColor(0xFF888888);
            textPaint.setTextSize(32);
            String hint = "无选项";
            float hintWidth = textPaint.measureText(hint);
            canvas.drawText(hint, centerX - hintWidth / 2, centerY + 10, textPaint);
            drawPointer(canvas, centerX, centerY, diameter);
            return;
        }

        // 计算总权重
        float totalWeight = 0;
        for (WheelOption opt : options) {
            totalWeight += opt.weight;
        }
        // A non-positive total would divide by zero or flip sweeps; with all weights zero and the
        // total forced to 1, each sweep is simply 0°.
        if (totalWeight <= 0) {
            totalWeight = 1; // 兜底
        }

        // 逐扇区绘制
        float sectorStart = currentAngle;
        for (int i = 0; i < options.size(); i++) {
            // Each sweep is the option's share of 360°, starting where the previous one ended.
            // Example: weights 1, 1 and 2 give 90°, 90° and 180°.
            float sweep = (float) options.get(i).weight / totalWeight * 360f;
            // Colours repeat after twelve sectors.
            int color = SECTOR_COLORS[i % SECTOR_COLORS.length];

            // 填充扇区
            sectorPaint.setColor(color);
            canvas.drawArc(wheelRect, sectorStart, sweep, true, sectorPaint);

            // 扇区边框
            canvas.drawArc(wheelRect, sectorStart, sweep, true, sectorStrokePaint);

            // 命中高亮（停止后描边高光）
            if (highlightIndex == i && !isSpinning) {
                // Inset by 3 px, half the 6 px stroke, so the gold outline stays inside the
                // wheel's edge.
                RectF rect = new RectF(wheelRect.left + 3, wheelRect.top + 3,
                                       wheelRect.right - 3, wheelRect.bottom - 3);
                canvas.drawArc(rect, sectorStart, sweep, true, highlightPaint);
            }

            // 文字沿扇形半径方向排列（径向对齐）
            float textAngle = sectorStart + sweep / 2;
            // Labels are placed along the bisector of the sector.
            drawVerticalText(canvas, centerX, centerY, diameter, textAngle,
                             options.get(i).name, i);

            sectorStart += sweep;
        }

        // 指针与中心白色实心圆
        drawPointer(canvas, centerX, centerY, diameter);
        float centerR = diameter / 10f;
        canvas.drawCircle(centerX, centerY, centerR, centerPaint);
        canvas.drawCircle(centerX, centerY, centerR, centerStrokePaint);
    }

    /**
     * 绘制文字 - 文字沿径向排列（从边缘到圆心）
     */
    private void drawVerticalText(Canvas canvas, int cx, int cy, int diameter,
                                   float angleDeg, String text, int idx) {
        // 根据扇区数调整字号
        int textSize;
        // Font size shrinks as sectors get narrower: 34 up to 4 options, 30 up to 6, 26 up to 8,
        // otherwise 22.
        if (options.size() <= 4) textSize = 34;
        else if (options.size() <= 6) textSize = 30;
        else if (options.size() <= 8) textSize = 26;
        else textSize = 22;
        
        textPaint.setTextSize(textSize);
        // Colour is set to white on each call because the empty-state branch of onDraw leaves
        // textPaint grey.
        textPaint.setColor(Color.WHITE);
        
        // 添加文字阴影增强可读性
        textPaint.setShadowLayer(3, 1, 1, 0x88000000);

        // 计算文字在径向上的可放置范围
        // 外圈起点（距圆心）
        float outerReserve = diameter / 2f * 0.9f;
        // Labels run between 90% of the radius and 12 px outside the centre disc.
        float innerReserve = diameter / 10f + 12;   // 內圈（中心圆外）

        // Example with diameter 268 and four options: outer 120.6, inner 38.8, available 81.8,
        // spacing 34 × 1.15 = 39.1, so maxChars is 2.
        float availableLength = outerReserve - innerReserve;
        float charSpacing = textSize * 1.15f;
        
        // 计算最多能放几个字
        int maxChars = Math.max(1, (int)(availableLength / charSpacing));
        
        // 文字可能需要截断
        String displayText = text;
        // A label that is too long keeps maxChars - 1 characters plus an ellipsis, so a
        // four-letter label becomes its first letter and "…"; when maxChars is 1 only the ellipsis
        // remains.
        if (text.length() > maxChars) {
            displayText = text.substring(0, maxChars - 1) + "…";
        }
        
        // 从扇区外缘往内绘制（第一个字在外，其余往圆心排列）
        float startOffset = (availableLength - displayText.length() * charSpacing) / 2f;
        // Centres the label within the band; in the example two characters give (81.8 - 78.2) / 2
        // = 1.8 px. It is clamped because one character can still be wider than a very small band.
        if (startOffset < 0) startOffset = 0;

        // 实际归一化角度
        float normalizedAngle = angleDeg % 360;
        // Java's % keeps the sign of the dividend, so -30 stays -30 and is shifted to 330.
        if (normalizedAngle < 0) normalizedAngle += 360;
        
        // 判断是否需要翻转 180°
        // 角度范围 90° ~ 270° 时文字会倒转，减 90°；否则加 90°
        boolean needFlip = normalizedAngle > 90 && normalizedAngle < 270;
        
        // 径向角度（用于放置每个字符的位置）
        float charAngle = angleDeg;
        
        // 文字绘制角度（调整让文字与半径方向垂直，看起来是从圆边往圆心排）
        float textDrawAngle;
        // Glyphs are turned perpendicular to the radius; on the left half, between 90° and 270°,
        // the opposite quarter turn keeps them from appearing upside down.
        if (needFlip) {
            textDrawAngle = charAngle - 90;
        } else {
            textDrawAngle = charAngle + 90;
        }
        
        // 沿半径方向逐字符绘制（从外往内）
        for (int i = 0; i < displayText.length(); i++) {
            // The first character is outermost and each following one is charSpacing nearer the
            // centre; in the example character 0 sits at 120.6 - 1.8 - 19.55 = 99.25.
            float distFromCenter = outerReserve - startOffset - i * charSpacing - charSpacing / 2;
            
            double rad = Math.toRadians(charAngle);
            float charX = cx + (float)(Math.cos(rad) * distFromCenter);
            float charY = cy + (float)(Math.sin(rad) * distFromCenter);
            
            // save and restore stop each character's translate and rotate from carrying over to
            // the next character or to later drawing.
            canvas.save();
            canvas.translate(charX, charY);
            // 文字旋转使其沿半径排列
            canvas.rotate(textDrawAngle);
            
            String singleChar = String.valueOf(displayText.charAt(i));
            float charWidth = textPaint.measureText(singleChar);
            // drawText positions by the baseline, so shifting left by half the width and down by a
            // third of the size roughly centres the glyph on the point.
            canvas.drawText(singleChar, -charWidth / 2, textSize / 3, textPaint);
            
            canvas.restore();
        }
        
        // 清除阴影，防止影响其他绘制
        textPaint.clearShadowLayer();
    }

    /**
     * 绘制中心上方指针（实心三角，尖端朝12点方向）
     */
    private void drawPointer(Canvas canvas, int cx, int cy, int diameter) {
        // Sizes scale with the radius; with radius 134 the base is about 10.7 px wide and the
        // height about 29.5 px.
        float radius = diameter / 2f;
        float arrowSize = radius * 0.04f;   // 底边半宽
        float arrowHeight = radius * 0.22f;
        float gap = diameter / 10f;         // 中心圆半径
        // gap equals the centre disc radius, so the base lies 4 px inside the disc's top edge and
        // the tip points straight up at 270°.
        float baseY = cy - gap + 4;         // 箭头底边
        float tipY = cy - gap - arrowHeight; // 箭头尖端

        // 画指针三角（尖端朝上）
        Path path = new Path();
        path.moveTo(cx, tipY);                     // 尖端
        path.lineTo(cx - arrowSize, baseY);        // 左底
        path.lineTo(cx + arrowSize, baseY);        // 右底
        path.close();
        canvas.drawPath(path, pointerPaint);
        canvas.drawPath(path, pointerStrokePaint);
    }

    /**
     * 开始转动
     * @param durationSeconds 转动总时长（秒）
     */
    public void spin(int durationSeconds) {
        // Ignored while a spin or fling runs, and when there is nothing to choose.
        if (isSpinning || options.isEmpty()) {
            return;
        }

        isSpinning = true;
        highlightIndex = -1;
        // With the reference cleared, the first animation frame only records a sector.
        lastSectorAtPointer = -1;

        // 确保音效池就绪
        ensureSoundPool();

        // 计算总权重
        float totalWeight = 0;
        for (WheelOption opt : options) {
            totalWeight += opt.weight;
        }
        if (totalWeight <= 0) {
            totalWeight = 1;
        }

        // ① 随机挑中一个选项（按权重）
        float pick = random.nextFloat() * totalWeight;
        // pick is uniform in [0, totalWeight), and the first index whose running sum reaches it
        // wins. Example: weights 1, 1 and 2 with pick 2.5 give sums 1, 2 and 4, so index 2 wins.
        // If no sum reaches pick, as when every weight is zero, index 0 stays.
        float accum = 0;
        int targetIdx = 0;
        for (int i = 0; i < options.size(); i++) {
            accum += options.get(i).weight;
            if (pick <= accum) {
                targetIdx = i;
                break;
            }
        }

        // ② 确保最终指在目标选项区域内（中央 ±30% 范围）
        // 最终角度 = 目标选项起始角度 + 随机偏移
        float targetSectorStart = 0;
        // Summed the same way onDraw lays out sectors, so the start angles agree.
        for (int i = 0; i < targetIdx; i++) {
            targetSectorStart += options.get(i).weight / totalWeight * 360f;
        }
        float targetSectorSweep = options.get(targetIdx).weight / totalWeight * 360f;
        // 在目标扇区中央 ±30% 范围内随机
        float randomOffset = (random.nextFloat() - 0.5f) * targetSectorSweep * 0.6f;
        // The stop point is the sector middle shifted by up to ±30% of its sweep, away from the
        // borders. Example: four equal weights and index 1 give start 90, sweep 90 and a stop
        // point of 135 ± 27.
        float targetMidAngle = targetSectorStart + targetSectorSweep / 2 + randomOffset;
        
        // 指针在12点方向（270°），所以转到 270° - targetMidAngle
        float finalAngle = ((270f - targetMidAngle) % 360f + 360f) % 360f;

        // 转动圈数（4~7 圈）
        int loops = 4 + random.nextInt(4);
        // A rotation of finalAngle brings the stop point to 270°: in the example 270 - 135 = 135,
        // so sector 1 then covers 225° to 315°. Four to seven whole turns are added, which do not
        // change where it stops.
        float totalRotation = finalAngle + loops * 360f;

        // The animation starts at 0 rather than at currentAngle, so its end value modulo 360 is
        // exactly finalAngle.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, totalRotation);
        long duration = durationSeconds * 1000L;
        animator.setDuration(duration);
        // Fast at first and slow at the end, so ticks come quickly and then space out.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            currentAngle = (float) animation.getAnimatedValue();
            // 转动过程中检测扇区变化并播放音效
            checkTickDuringSpin();
            invalidate();
        });
        animator.start();

        final int pickedIdx = targetIdx;
        // A timer of the same length delivers the result; it reports the index chosen above, not a
        // fresh reading of the pointer.
        postDelayed(() -> {
            isSpinning = false;
            // 停止后高亮选中的扇区
            highlightIndex = pickedIdx;
            invalidate();
            if (resultListener != null) {
                resultListener.onSpinResult(options.get(pickedIdx).name, pickedIdx);
            }
        }, duration);
    }

    public boolean isSpinning() {
        return isSpinning;
    }

    /**
     * 重置转盘状态
     */
    public void reset() {
        // Returns to the unrotated layout with no highlight; a running animation or pending result
        // is not stopped.
        currentAngle = 0;
        highlightIndex = -1;
        lastSectorAtPointer = -1;
        invalidate();
    }

    // ===== 手动拖拽支持 =====

    /**
     * 设置是否启用手动转动
     */
    public void setManualRotationEnabled(boolean enabled) {
        this.manualRotationEnabled = enabled;
        setClickable(enabled);
    }

    /**
     * 设置音效开关
     */
    public void setSoundEnabled(boolean enabled) {
        // Only mutes playback; the SoundPool is still built and loaded when a spin or drag begins.
        this.soundEnabled = enabled;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After release, the next spin or touch builds a new pool through ensureSoundPool.
        releaseSound();
        if (flingAnimator != null && flingAnimator.isRunning()) {
            flingAnimator.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches reach other views while dragging is off.
        if (!manualRotationEnabled) {
            return false;
        }

        float touchX = event.getX();
        float touchY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A drag cannot start during a spin or fling, or outside the painted disc.
                if (isSpinning) return false;
                if (!isTouchInWheel(touchX, touchY)) return false;
                isTouching = true;
                lastTouchAngle = getAngleFromTouch(touchX, touchY);
                lastTouchTime = System.currentTimeMillis();
                // Velocity starts at zero so a tap without movement ends in determineResult
                // instead of a fling.
                touchAngularVelocity = 0;
                highlightIndex = -1;
                // 提前初始化音效
                ensureSoundPool();
                // Records the current sector so that the first move across a border ticks.
                lastSectorAtPointer = getSectorAtPointer();
                // Keeps scrolling parents from taking over the gesture once the wheel has claimed
                // it.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;

            case MotionEvent.ACTION_MOVE:
                if (!isTouching || isSpinning) return false;
                float currentTouchAngle = getAngleFromTouch(touchX, touchY);
                float angleDiff = currentTouchAngle - lastTouchAngle;
                // 处理跨越 ±180° 边界的情况
                if (angleDiff > 180) angleDiff -= 360;
                if (angleDiff < -180) angleDiff += 360;
                long timeDiff = System.currentTimeMillis() - lastTouchTime;
                if (timeDiff > 0) {
                    // Example: a 9° move over 15 ms gives 600°/s.
                    touchAngularVelocity = angleDiff / timeDiff * 1000f;
                }
                // Touch angles and arc angles both run clockwise, so the wheel turns with the
                // finger.
                currentAngle += angleDiff;
                lastTouchAngle = currentTouchAngle;
                lastTouchTime = System.currentTimeMillis();
                checkTickDuringSpin();
                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isTouching) return false;
                isTouching = false;
                // Releases at 80°/s or slower settle where they are; faster ones coast.
                if (Math.abs(touchAngularVelocity) > 80) {
                    startFling(touchAngularVelocity);
                } else {
                    determineResult();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 判断触摸点是否在转盘内
     */
    private boolean isTouchInWheel(float x, float y) {
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        int minDim = Math.min(getWidth(), getHeight());
        // Same radius as in onDraw, so only touches on the drawn disc count.
        float radius = (minDim - 32) / 2f;
        float dx = x - cx;
        float dy = y - cy;
        return dx * dx + dy * dy <= radius * radius;
    }

    /**
     * 从触摸坐标计算角度
     */
    private float getAngleFromTouch(float x, float y) {
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        // With screen y growing downward, atan2 gives degrees clockwise from 3 o'clock, the same
        // convention as Canvas arcs.
        double rad = Math.atan2(y - cy, x - cx);
        return (float) Math.toDegrees(rad);
    }

    /**
     * 启动惯性滑动
     */
    private void startFling(float velocity) {
        isSpinning = true;
        highlightIndex = -1;
        // 减速时间 = |速度| / 300
        float decelTime = Math.abs(velocity) / 300f;
        // Coasting lasts one second per 300°/s, clamped to 0.5–8 s.
        if (decelTime < 0.5f) decelTime = 0.5f;
        if (decelTime > 8f) decelTime = 8f;
        // The distance is half of speed times time, as for a speed that falls evenly to zero.
        // Example: 600°/s gives 2 s and 600°; 100°/s gives 0.33 s, raised to 0.5 s, and 25°.
        float totalDelta = velocity * decelTime / 2f;
        float finalAngle = currentAngle + totalDelta;
        // An earlier fling is cancelled so two animators never write currentAngle at once.
        if (flingAnimator != null && flingAnimator.isRunning()) {
            flingAnimator.cancel();
        }
        flingAnimator = ValueAnimator.ofFloat(currentAngle, finalAngle);
        long duration = (long) (decelTime * 1000);
        flingAnimator.setDuration(duration);
        flingAnimator.setInterpolator(new DecelerateInterpolator());
        flingAnimator.addUpdateListener(animation -> {
            currentAngle = (float) animation.getAnimatedValue();
            checkTickDuringSpin();
            invalidate();
        });
        flingAnimator.start();
        // Unlike spin, the result here is read from where the wheel actually stopped.
        postDelayed(() -> {
            isSpinning = false;
            determineResult();
        }, duration);
    }

    /**
     * 根据指针指向确定结果
     */
    private void determineResult() {
        int idx = getSectorAtPointer();
        // Filters out the -1 that getSectorAtPointer returns for an empty list or a non-positive
        // total.
        if (idx >= 0 && idx < options.size()) {
            highlightIndex = idx;
            invalidate();
            if (resultListener != null) {
                resultListener.onSpinResult(options.get(idx).name, idx);
            }
        }
    }

    /**
     * 确定当前指针指向哪个扇区
     * 指针在 12 点方向（270°），与转动逻辑一致
     */
    private int getSectorAtPointer() {
        if (options.isEmpty()) return -1;
        float totalWeight = 0;
        for (WheelOption opt : options) {
            totalWeight += opt.weight;
        }
        // Unlike onDraw, a non-positive total yields no sector instead of falling back to 1.
        if (totalWeight <= 0) return -1;
        // 12点方向（270°）在转盘上对应的角度
        float pointerAngle = (270f - currentAngle) % 360f;
        if (pointerAngle < 0) pointerAngle += 360f;
        float accum = 0;
        for (int i = 0; i < options.size(); i++) {
            float sweep = (float) options.get(i).weight / totalWeight * 360f;
            if (pointerAngle < accum + sweep) {
                return i;
            }
            accum += sweep;
        }
        // Reached when pointerAngle lies past the summed sweeps, such as through float rounding
        // near 360; the last sector is returned.
        return options.size() - 1;
    }

    /**
     * 旋转过程中检测扇区变化，播放滴答声
     */
    private void checkTickDuringSpin() {
        // One tick plays whenever the sector differs from the last frame's, even if several
        // borders were crossed in a single frame.
        int current = getSectorAtPointer();
        if (current != lastSectorAtPointer && lastSectorAtPointer != -1) {
            playTick();
        }
        lastSectorAtPointer = current;
    }

    // ===== 音效管理 =====

    /**
     * 确保 SoundPool 已初始化
     */
    private void ensureSoundPool() {
        // Built once and reused until releaseSound clears it.
        if (soundPool != null) return;
        try {
            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            // Two streams let a new tick start while the previous one is still fading.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(attrs)
                    .build();
            soundPool.setOnLoadCompleteListener((sp, sampleId, status) -> {
                // Loading is asynchronous; playTick stays silent until this flag is set for the
                // tick sample, and a failed load leaves it false.
                if (status == 0 && sampleId == tickSoundId) {
                    tickSoundLoaded = true;
                }
            });
            // 生成滴答声 WAV 并加载
            File wavFile = generateTickWav();
            if (wavFile != null) {
                tickSoundId = soundPool.load(wavFile.getAbsolutePath(), 1);
            }
        } catch (Exception e) {
            // If anything fails the pool is dropped, so playTick does nothing and the next call
            // tries again.
            soundPool = null;
        }
    }

    /**
     * 生成滴答声 WAV 文件
     */
    private File generateTickWav() {
        int sampleRate = 44100;
        int numChannels = 1;
        double durationSec = 0.035;
        double freq = 1400;
        double decay = 180.0;
        // 44100 × 0.035 truncates to 1543 samples of 16-bit mono.
        int numSamples = (int) (sampleRate * durationSec);
        short[] pcm = new short[numSamples];
        for (int i = 0; i < numSamples; i++) {
            double t = (double) i / sampleRate;
            // By the end of the 35 ms, the envelope on the 1400 Hz sine has fallen to about
            // e^-6.3, under 0.2% of where it began; the peak is a quarter of full scale.
            double envelope = Math.exp(-decay * t);
            double sample = Math.sin(2 * Math.PI * freq * t) * envelope * 0.25;
            pcm[i] = (short) (sample * Short.MAX_VALUE);
        }
        // 构造WAV头
        int dataLen = numSamples * 2;
        // The RIFF size counts everything after its own 8 bytes: 36 header bytes plus 3086 data
        // bytes here.
        int totalLen = 36 + dataLen;
        // A 44-byte PCM header followed by the samples; WAV fields are little-endian.
        ByteBuffer buf = ByteBuffer.allocate(44 + dataLen);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        // RIFF header
        buf.put("RIFF".getBytes());
        buf.putInt(totalLen);
        buf.put("WAVE".getBytes());
        buf.put("fmt ".getBytes());
        buf.putInt(16); // Subchunk1Size
        buf.putShort((short) 1); // PCM
        buf.putShort((short) numChannels);
        buf.putInt(sampleRate);
        // For 16-bit mono: 88200 bytes per second and 2 bytes per frame.
        buf.putInt(sampleRate * numChannels * 2);
        buf.putShort((short) (numChannels * 2));
        buf.putShort((short) 16);
        // data chunk
        buf.put("data".getBytes());
        buf.putInt(dataLen);
        for (short s : pcm) {
            buf.putShort(s);
        }
        try {
            File cacheDir = getContext().getCacheDir();
            // A fixed name in the cache directory, so every new pool overwrites the same file.
            File wavFile = new File(cacheDir, "wheel_tick.wav");
            FileOutputStream fos = new FileOutputStream(wavFile);
            fos.write(buf.array());
            fos.close();
            return wavFile;
        } catch (IOException e) {
            // With null, tickSoundId stays 0 and the pool has no sample, so no tick is heard.
            return null;
        }
    }

    /**
     * 播放滴答声
     */
    private void playTick() {
        // A tick asked for before loading finishes is dropped, not queued.
        if (!soundEnabled || soundPool == null || !tickSoundLoaded) return;
        try {
            // 音量 0.6，速率 1.0
            soundPool.play(tickSoundId, 0.6f, 0.6f, 1, 0, 1.0f);
        } catch (Exception ignored) {
        }
    }

    /**
     * 释放音效资源
     */
    private void releaseSound() {
        if (soundPool != null) {
            try {
                soundPool.release();
            } catch (Exception ignored) {
            }
            // Clearing the id and flag makes a rebuilt pool wait for its own load before playing.
            soundPool = null;
            tickSoundLoaded = false;
            tickSoundId = 0;
        }
    }
}
