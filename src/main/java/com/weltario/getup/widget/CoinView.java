/*
 * Draws a gold coin that spins about its vertical axis and rises off the ground, then reports a
 * random heads-or-tails result through a listener. flip() picks the result first and then runs two
 * 2-second animators together. One drives flipProgress through setFlipProgress to an angle whose
 * cosine sign matches the chosen side; the other moves elevationY up and back to 0. On each frame
 * onDraw squeezes the coin horizontally by |cos| and picks the front or back painter by the sign
 * of the cosine. A flip sound is synthesized as 16-bit mono PCM, written to the cache directory as
 * a WAV and played through a SoundPool that lives from window attach to detach.
 */
package com.weltario.getup.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Random;

/**
 * 起床币3D翻转View
 * <p>
 * 支持绘制正面（星星）或反面（花朵），
 * 正面/反面通过角度余弦值判断：
 *   面朝屏幕 → cos(angle) >= 0 → 显示正面
 *   背朝屏幕 → cos(angle) < 0  → 显示反面
 * 翻转音效为程序合成的 .wav（临时缓存），通过 {@link SoundPool} 播放
 */
public class CoinView extends View {

    // region 常量与画笔

    private static final int COIN_GOLD = 0xFFFFD700;
    /**
     * The front face blends COIN_GOLD_LIGHT into COIN_GOLD and the back blends COIN_GOLD into
     * COIN_GOLD_DARK; COIN_SHADOW is used for the rims, the label and both emblems.
     */
    private static final int COIN_GOLD_LIGHT = 0xFFFFF8DC;
    private static final int COIN_GOLD_DARK = 0xFFDAA520;
    private static final int COIN_EDGE = 0xFFB8860B;
    private static final int COIN_SHADOW = 0xFF8B6914;

    private Paint facePaint;
    private Paint edgePaint;
    private Paint rimPaint;
    private Paint innerRimPaint;
    private Paint textPaint;

    // endregion

    // region 状态与属性

    private boolean isHeads = true;       // true=正面, false=反面
    /**
     * Set by flip() and cleared by finishFlip() or reset(); while it is true, further flip() calls
     * are ignored.
     */
    private boolean isFlipping = false;
    /**
     * The angle is unbounded and onDraw reduces it modulo 360, so 2340 draws the same as 180.
     */
    private float flipProgress = 0;       // 翻转角度（度），cos >= 0 时显示正面
    /**
     * During a flip it runs from 0 down to -0.35 × view height and back; onDraw adds it to the
     * coin's center but not to the shadow.
     */
    private float elevationY = 0;         // 翻转时垂直上抛偏移（负值=上升）

    /**
     * Optional: finishFlip skips the callback when this is null.
     */
    private OnFlipResultListener resultListener;

    // 音效：SoundPool + 程序化 (.wav) 创作的翻转提示音
    private SoundPool soundPool;
    /**
     * Sample id returned by SoundPool.load; the load listener marks the sound ready only for this
     * id.
     */
    private int coinSoundId = 0;
    /**
     * Checked only at play time, so turning sound off does not release the SoundPool.
     */
    private boolean soundEnabled = true;
    private boolean coinSoundLoaded = false;

    // endregion

    // region 构造与初始化

    public CoinView(Context context) {
        super(context);
        init();
    }

    public CoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CoinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors share this, so every paint exists before the first onDraw, including
     * shadowPaint, whose field is declared further down.
     */
    private void init() {
        facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        facePaint.setStyle(Paint.Style.FILL);

        edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        edgePaint.setStyle(Paint.Style.FILL);
        edgePaint.setColor(COIN_EDGE);

        rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setColor(COIN_SHADOW);
        rimPaint.setStrokeWidth(4f);

        innerRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerRimPaint.setStyle(Paint.Style.STROKE);
        innerRimPaint.setColor(COIN_SHADOW);
        innerRimPaint.setStrokeWidth(2f);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(COIN_SHADOW);
        textPaint.setTextSize(60f);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(0x33000000);
    }

    // endregion

    // region 音效（SoundPool + 金币飞入+叮当碰撞声）

    /**
     * 懒创建 SoundPool，程序化合成金币翻转音
     * （"嗖"声＋旋转声＋金属"叮"碰撞），
     * 保存为 .wav 到临时缓存后加载到 SoundPool。
     */
    private void ensureSoundPool() {
        // Returns at once if a pool exists, so both onAttachedToWindow and flip can call it
        // without creating a second pool.
        if (soundPool != null) return;
        try {
            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            // No more than two sounds from this pool play at the same time.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(attrs)
                    .build();
            // Status 0 means the load succeeded; comparing the sample id lets only the coin sound
            // set the ready flag.
            soundPool.setOnLoadCompleteListener((sp, sampleId, status) -> {
                if (status == 0 && sampleId == coinSoundId) {
                    coinSoundLoaded = true;
                }
            });

            // If the WAV cannot be written, nothing is loaded and coinSoundLoaded stays false.
            File wavFile = generateCoinFlipWav();
            if (wavFile != null) {
                coinSoundId = soundPool.load(wavFile.getAbsolutePath(), 1);
            }
        } catch (Exception e) {
            // Any failure leaves soundPool null, and playCoinSound then returns immediately.
            soundPool = null;
        }
    }

    /**
     * 程序化合成翻转音效：
     * 1. 起飞"嗖"声（2200Hz/4500Hz，约 0.02s 处的短促包络）
     * 2. 空中旋转声（0.08s~1.10s，3500/6000/9000Hz 的脉冲，脉冲频率逐渐下降）
     * 3. 落地"叮"声（1800/3600/5000Hz，约 1.2s 处）
     * 4. 余韵（1.25s~1.45s，4000/7000Hz）
     * 总长 1.5s，44.1kHz 单声道 16 位。保存为 WAV 文件 → SoundPool 加载。
     */
    private File generateCoinFlipWav() {
        int sampleRate = 44100;
        // 1.5 s at 44100 Hz gives 66150 samples, which is 132300 bytes of 16-bit data.
        int numSamples = (int) (sampleRate * 1.5);
        short[] pcm = new short[numSamples];

        for (int i = 0; i < numSamples; i++) {
            // t is the time of this sample in seconds; the four layers below are each computed
            // from t and added together.
            double t = (double) i / sampleRate;
            double signal = 0;

            // 1) 起飞嗖声（高斯包络的双频音）
            {
                // A Gaussian centered at 0.02 s. At t = 0 the exponent is 0.64, so the envelope is
                // already about 0.53; at t = 0.045 it is e^-1, and by 0.08 s it is about 0.003.
                double attackEnv = Math.exp(-Math.pow((t - 0.02) * 40, 2));
                double tone1 = 2200 * Math.PI * 2.0;
                double tone2 = 4500 * Math.PI * 2.0;
                signal += attackEnv * (0.6 * Math.sin(tone1 * t)
                        + 0.4 * Math.sin(tone2 * t)) * 0.4;
            }

            // 2) 空中旋转：脉冲（脉冲频率下滑）
            if (t >= 0.08 && t <= 1.10) {
                double spinT = t - 0.08;
                double spinDur = 1.02;
                // The envelope decays to e^-3.5, about 0.03, at the end of the 1.02 s window.
                double spinEnv = Math.exp(-spinT / spinDur * 3.5);
                // The pulse rate slides linearly from 20 Hz at spinT = 0 to 12 Hz at spinT = 1.02.
                double osc = (1.0 - spinT / spinDur) * 8.0 + 12.0;
                double spinWave = Math.abs(Math.sin(2.0 * Math.PI * osc * spinT));
                // Raising |sin| to the 8th power turns the rectified wave into narrow clicks
                // around each peak instead of a smooth hum.
                spinWave = Math.pow(spinWave, 8);
                double s1 = 3500 * Math.PI * 2.0;
                double s2 = 6000 * Math.PI * 2.0;
                double s3 = 9000 * Math.PI * 2.0;
                signal += spinEnv * spinWave * (0.5 * Math.sin(s1 * t)
                        + 0.3 * Math.sin(s2 * t)
                        + 0.2 * Math.sin(s3 * t)) * 0.35;
            }

            // 3) 落地"叮"声（高频金属碰撞，短、亮）
            {
                double clingStart = 1.20;
                // Same Gaussian shape as the attack, centered at 1.20 s; it falls to e^-1 at 1/30
                // s on either side.
                double clingEnv = Math.exp(-Math.pow((t - clingStart) * 30, 2));
                double f1 = 1800 * Math.PI * 2.0;
                double f2 = 3600 * Math.PI * 2.0;
                double f3 = 5000 * Math.PI * 2.0;
                signal += clingEnv * (0.5 * Math.sin(f1 * t)
                        + 0.3 * Math.sin(f2 * t)
                        + 0.2 * Math.sin(f3 * t)) * 0.5;
            }

            // 4) 余韵（非常短）
            if (t >= 1.25 && t < 1.45) {
                double reverbT = t - 1.25;
                double rev = Math.exp(-reverbT / 0.20 * 6.0);
                // The tail's pulse rate starts at 25 Hz and slides to (1 - 0.7) × 25 = 7.5 Hz at
                // the end of the 0.2 s window.
                double revOsc = Math.sin((1.0 - reverbT / 0.20 * 0.7) * 25.0 * 2.0 * Math.PI * reverbT);
                signal += rev * Math.pow(Math.abs(revOsc), 6) * (0.6 * Math.sin(2.0 * Math.PI * 4000 * t)
                        + 0.4 * Math.sin(2.0 * Math.PI * 7000 * t)) * 0.25;
            }

            // The layers can add up beyond ±1 where they overlap. Clamping before scaling by 32767
            // keeps the cast to short from wrapping around.
            signal = Math.max(-1.0, Math.min(1.0, signal));
            pcm[i] = (short) (signal * 32767);
        }

        // A 44-byte WAV header is followed by the samples; LITTLE_ENDIAN is needed because RIFF
        // stores its integers little-endian.
        ByteBuffer buffer = ByteBuffer.allocate(44 + numSamples * 2);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // RIFF header
        buffer.put("RIFF".getBytes());
        // The RIFF size counts everything after this field: the 36 header bytes that remain plus
        // the data bytes.
        buffer.putInt(36 + numSamples * 2);
        buffer.put("WAVE".getBytes());
        // fmt chunk
        buffer.put("fmt ".getBytes());
        buffer.putInt(16);
        buffer.putShort((short) 1);       // PCM
        buffer.putShort((short) 1);       // mono
        buffer.putInt(sampleRate);
        // Byte rate is sampleRate × 1 channel × 2 bytes, which is 88200; the block align that
        // follows is 2 bytes per frame.
        buffer.putInt(sampleRate * 2);
        buffer.putShort((short) 2);
        buffer.putShort((short) 16);
        // data chunk
        buffer.put("data".getBytes());
        buffer.putInt(numSamples * 2);
        for (short s : pcm) {
            buffer.putShort(s);
        }

        try {
            File dir = getContext().getCacheDir();
            // The file name is fixed, so each new pool overwrites the same cache file rather than
            // adding copies.
            File wavFile = new File(dir, "coin_flip.wav");
            FileOutputStream fos = new FileOutputStream(wavFile);
            fos.write(buffer.array());
            fos.close();
            return wavFile;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 播放金币翻转音（若音效未加载则延迟重试）
     */
    private void playCoinSound() {
        // Returns silently when sound is turned off or the pool failed to build or has been
        // released.
        if (!soundEnabled || soundPool == null) return;
        if (!coinSoundLoaded) {
            // Retries every 100 ms until the load listener sets the flag; once releaseSound sets
            // soundPool to null, the check above ends the retries.
            postDelayed(this::playCoinSound, 100);
            return;
        }
        try {
            // Plays once (loop 0) at 0.7 volume on both channels at normal rate.
            soundPool.play(coinSoundId, 0.7f, 0.7f, 1, 0, 1.0f);
        } catch (Exception ignored) {}
    }

    /**
     * 释放 SoundPool 资源
     */
    private void releaseSound() {
        // The id and the ready flag are cleared as well, so a later ensureSoundPool waits for its
        // own fresh load.
        if (soundPool != null) {
            try {
                soundPool.release();
            } catch (Exception ignored) {}
            soundPool = null;
            coinSoundLoaded = false;
            coinSoundId = 0;
        }
    }

    // endregion

    // region 生命周期

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Building the pool on attach gives the synthesized sound time to load before the first
        // flip.
        ensureSoundPool();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseSound();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();
        int size = Math.min(w, h);
        int cx = w / 2;
        int cy = h / 2;
        // The 20 px margin keeps the coin's outline inside the view.
        float radius = size / 2f - 20f;

        float angle = (flipProgress % 360);
        // Example: angle 180 gives cos = -1, so the back face shows at full width; angle 90 gives
        // cos ≈ 0 and the coin is drawn edge-on.
        float cos = (float) Math.cos(Math.toRadians(angle));

        boolean showFront = cos >= 0;
        float scaleX = Math.abs(cos);
        // A 5% width floor keeps the coin from vanishing when it is seen edge-on.
        if (scaleX < 0.05f) scaleX = 0.05f;

        // 垂直抛物线 + 投影缩放
        float liftMaxPx = getHeight() * 0.35f;
        float drawCy = cy + elevationY;

        // 投影随抛起缩小、变淡
        float shadowScale = 1f + (elevationY / liftMaxPx) * 0.3f;
        int shadowAlpha = 0x33 - (int) ((-elevationY) / liftMaxPx * 0x20);
        if (shadowAlpha < 0x11) shadowAlpha = 0x11;
        // Only the alpha byte is set and RGB is zero, so the shadow is black at that opacity.
        shadowPaint.setColor((shadowAlpha << 24));

        float shadowW = radius * shadowScale * scaleX;
        float shadowH = radius * 0.15f * shadowScale;
        // The shadow is placed from cy, not drawCy, so it stays on the ground while the coin
        // rises.
        RectF shadowRect = new RectF(cx - shadowW, cy + radius * 0.85f - shadowH,
                cx + shadowW, cy + radius * 0.85f + shadowH);
        canvas.drawOval(shadowRect, shadowPaint);

        // Translate first and then scale, so the squeeze happens about the coin's own center;
        // until restore(), everything is drawn in coordinates centered on the coin.
        canvas.save();
        canvas.translate(cx, drawCy);
        canvas.scale(scaleX, 1.0f);

        // The edge thickness shrinks with the squeeze. Below scaleX ≈ 0.083 it drops under 1 px
        // and both edge layers are skipped.
        float edgeT = 12f * scaleX;
        if (edgeT > 1) {
            edgePaint.setColor(COIN_EDGE);
            RectF edgeRect = new RectF(-radius, -radius, radius, radius);
            canvas.drawOval(edgeRect, edgePaint);

            // The darker inset oval covers all of the edge oval except a band edgeT/2 wide, and
            // that band is the visible rim.
            Paint inner = new Paint(Paint.ANTI_ALIAS_FLAG);
            inner.setStyle(Paint.Style.FILL);
            inner.setColor(COIN_GOLD_DARK);
            RectF rim = new RectF(-radius + edgeT / 2, -radius + edgeT / 2,
                    radius - edgeT / 2, radius - edgeT / 2);
            canvas.drawOval(rim, inner);
        }

        // The face is drawn 8 px inside the radius and on top of the edge layers, so the rim stays
        // visible around it.
        float faceR = radius - 8f;
        if (showFront) {
            drawFrontFace(canvas, faceR);
        } else {
            drawBackFace(canvas, faceR);
        }

        canvas.restore();
    }

    // endregion

    // region 绘制正面 / 反面

    /**
     * 绘制正面 — 金色底 + 深色星星图案
     */
    private void drawFrontFace(Canvas canvas, float r) {
        RectF face = new RectF(-r, -r, r, r);

        // facePaint keeps whatever shader was set last, so each face painter sets its own; this
        // one runs diagonally from light at top-left to gold at bottom-right.
        LinearGradient gradient = new LinearGradient(-r, -r, r, r,
                COIN_GOLD_LIGHT, COIN_GOLD, Shader.TileMode.CLAMP);
        facePaint.setShader(gradient);
        canvas.drawOval(face, facePaint);

        // Two concentric rings are drawn, 12 px and 18 px inside the face edge.
        float m1 = r - 12f;
        canvas.drawOval(new RectF(-m1, -m1, m1, m1), innerRimPaint);
        float m2 = r - 18f;
        canvas.drawOval(new RectF(-m2, -m2, m2, m2), innerRimPaint);

        Paint starPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        starPaint.setColor(COIN_SHADOW);
        starPaint.setStyle(Paint.Style.FILL);
        // The star sits 10 px above center with a 35 px outer radius; these sizes are fixed pixels
        // and do not scale with r.
        drawStar(canvas, 0, -10, 35, 5, starPaint);

        textPaint.setColor(COIN_SHADOW);
        // The text size follows the face radius, and a baseline at 0.55 r puts the label below the
        // emblem.
        textPaint.setTextSize(r * 0.28f);
        canvas.drawText("正面", 0, r * 0.55f, textPaint);

        Paint shinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shinePaint.setStyle(Paint.Style.FILL);
        // The highlight is centered 0.3 r up and to the left and fades to transparent within 0.5
        // r, laid over the whole face as a sheen.
        shinePaint.setShader(new RadialGradient(-r * 0.3f, -r * 0.3f, r * 0.5f,
                0x55FFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
        canvas.drawOval(face, shinePaint);
    }

    /**
     * 绘制反面 — 金色底 + 深色花朵图案
     */
    private void drawBackFace(Canvas canvas, float r) {
        RectF face = new RectF(-r, -r, r, r);

        // The gradient runs the mirrored direction toward the darker gold, and the highlight below
        // moves to the upper right, so the back face reads differently from the front.
        LinearGradient gradient = new LinearGradient(r, -r, -r, r,
                COIN_GOLD, COIN_GOLD_DARK, Shader.TileMode.CLAMP);
        facePaint.setShader(gradient);
        canvas.drawOval(face, facePaint);

        float m1 = r - 12f;
        canvas.drawOval(new RectF(-m1, -m1, m1, m1), innerRimPaint);
        float m2 = r - 18f;
        canvas.drawOval(new RectF(-m2, -m2, m2, m2), innerRimPaint);

        Paint flowerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        flowerPaint.setColor(COIN_SHADOW);
        flowerPaint.setStyle(Paint.Style.FILL);
        // The flower is centered 10 px above center with petalR 30, a fixed size like the front
        // star.
        drawFlower(canvas, 0, -10, 30, flowerPaint);

        textPaint.setColor(COIN_SHADOW);
        textPaint.setTextSize(r * 0.28f);
        canvas.drawText("反面", 0, r * 0.55f, textPaint);

        Paint shinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shinePaint.setStyle(Paint.Style.FILL);
        shinePaint.setShader(new RadialGradient(r * 0.3f, -r * 0.3f, r * 0.5f,
                0x55FFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
        canvas.drawOval(face, shinePaint);
    }

    /** 绘制星形 */
    private void drawStar(Canvas canvas, float cx, float cy, float outerR, int points, Paint paint) {
        Path path = new Path();
        // The inner radius is 40% of the outer; even vertices use the outer radius and odd ones
        // the inner.
        float innerR = outerR * 0.4f;
        for (int i = 0; i < points * 2; i++) {
            float r = (i % 2 == 0) ? outerR : innerR;
            // Starting at -90° puts the first point straight up; with 5 points each step is 36°.
            double angle = Math.toRadians(i * 360.0 / (points * 2) - 90);
            float px = cx + (float) (r * Math.cos(angle));
            float py = cy + (float) (r * Math.sin(angle));
            if (i == 0) path.moveTo(px, py);
            else path.lineTo(px, py);
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    /** 绘制花朵 */
    private void drawFlower(Canvas canvas, float cx, float cy, float petalR, Paint paint) {
        int petals = 6;
        // Six circles of radius 0.3 × petalR sit 0.4 × petalR from the center, 60° apart. With
        // petalR 30 they have radius 9 and neighbouring centers are 12 apart, so the petals
        // overlap.
        for (int i = 0; i < petals; i++) {
            double angle = Math.toRadians(360.0 * i / petals);
            float px = cx + (float) (petalR * 0.4 * Math.cos(angle));
            float py = cy + (float) (petalR * 0.4 * Math.sin(angle));
            canvas.drawCircle(px, py, petalR * 0.3f, paint);
        }
        // A light disc of radius 0.2 × petalR covers the middle where the petals meet.
        Paint center = new Paint(Paint.ANTI_ALIAS_FLAG);
        center.setColor(COIN_GOLD_LIGHT);
        center.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, petalR * 0.2f, center);
    }

    // endregion

    // region 画笔与投影

    private Paint shadowPaint;

    // endregion

    // region 翻转动画接口

    /**
     * 初始化金币状态（外部调用：重置翻转进度）
     */
    public void reset() {
        // Puts the coin back at angle 0 (front up) on the ground and clears the flipping flag.
        flipProgress = 0;
        elevationY = 0;
        isFlipping = false;
        invalidate();
    }

    /**
     * 系统属性动画驱动的值 setter（由 ObjectAnimator 调用）
     */
    public void setFlipProgress(float progress) {
        // ObjectAnimator finds this setter through the property name "flipProgress", so renaming
        // it stops the rotation animation.
        this.flipProgress = progress;
        invalidate();
    }

    /**
     * 触发一次完整翻转动画（约 2 秒 + 垂直抛物线 + 金币飞行音）
     * <p>
     * 翻转角度从 0° 转到 5~7 整圈后停在目标侧：
     *   - 正面 = 整圈数 × 360°
     *   - 反面 = 整圈数 × 360° + 180°
     * <p>
     * 垂直上抛：elevationY 从 0 → 负值（上升）→ 0（落回）
     */
    public void flip() {
        if (isFlipping) return;
        isFlipping = true;

        ensureSoundPool();
        playCoinSound();

        // 随机决定最终结果
        Random rand = new Random();
        // The result is decided here, before anything animates; the target angle below is built so
        // the last frame shows this side.
        isHeads = rand.nextBoolean();

        // 翻转角度：360 × 随机(5~7) 圈，最终 0°=正面 / 180°=反面
        int extraSpins = 5 + rand.nextInt(3);  // 5~7 整圈
        // Example: 6 spins on tails gives 2340°; 2340 mod 360 = 180 and cos = -1, so onDraw ends
        // on the back face. Heads ends on a multiple of 360, where cos = 1.
        float targetAngle = extraSpins * 360f + (isHeads ? 0 : 180);

        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(this, "flipProgress",
                0f, targetAngle);
        rotateAnim.setDuration(2000);
        rotateAnim.setInterpolator(new AccelerateDecelerateInterpolator());

        // 垂直抛物线：上升 35% 控件高度 → 下落
        ValueAnimator liftAnim = ValueAnimator.ofFloat(0f,
                -getHeight() * 0.35f, 0f);
        // Three keyframes: the value reaches -0.35 × height at the midpoint and returns to 0, the
        // same liftMaxPx that onDraw uses to scale the shadow.
        liftAnim.setDuration(2000);
        liftAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        // No setter exists for elevationY, so this listener stores each value and redraws.
        liftAnim.addUpdateListener(anim -> {
            elevationY = (float) anim.getAnimatedValue();
            invalidate();
        });

        AnimatorSet set = new AnimatorSet();
        set.playTogether(rotateAnim, liftAnim);
        // The result callback below is a separate post with the same 2000 ms, not an animator end
        // listener.
        set.start();

        // 动画结束后回调结果
        postDelayed(() -> finishFlip(this), 2000);
    }

    /**
     * Ends a flip: clears the flipping flag and reports the side that came up.
     */
    public static void finishFlip(CoinView coinView) {
        // The flag is cleared before the callback, so the listener itself can start a new flip.
        coinView.isFlipping = false;
        if (coinView.resultListener != null) {
            coinView.resultListener.onFlipResult(coinView.isHeads);
        }
    }

    public float getFlipProgress() {
        return flipProgress;
    }

    public boolean isFlipping() {
        return isFlipping;
    }

    // endregion

    // region 回调与设置

    public interface OnFlipResultListener {
        /**
         * Receives true for the front (star) side and false for the back (flower) side.
         */
        void onFlipResult(boolean isHeads);
    }

    public void setResultListener(OnFlipResultListener listener) {
        this.resultListener = listener;
    }

    public void setSoundEnabled(boolean enabled) {
        this.soundEnabled = enabled;
    }

    // endregion
}
