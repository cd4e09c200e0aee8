/*
 * Keeps the given arrays as they are; the constructor copies neither, so later changes through the
 * caller's references stay visible.
 */
package lottie.content.shape;

/**
 * 保存渐变色的位置和颜色
 */
public final class GradientColor {

    public final float[] positions;
    public final int[] colors;

    public GradientColor(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
