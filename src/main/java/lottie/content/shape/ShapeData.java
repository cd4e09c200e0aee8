/*
 * Mutable container for a path's start point, closed flag and list of curve segments, built either
 * from a copied list or empty.
 */
package lottie.content.shape;

import android.graphics.PointF;

import curves.CurveData;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于保存和创建曲线{@link CurveData}数据
 */
public final class ShapeData {

    /**
     * 起始位置点
     */
    public PointF initialPoint;
    /**
     * 是否闭合
     */
    public boolean closed;
    /**
     * Never null: both constructors assign it, either as a copy of the given list or as a new
     * empty list.
     */
    public final ArrayList<CurveData> curves;

    /**
     * Create a ShapeData.
     * <p>
     * Will make a copy of curves.
     */
    public ShapeData(PointF initialPoint, boolean closed, List<CurveData> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = new ArrayList<>(curves);
    }

    @Override
    public final String toString() {
        return "ShapeData{" + "numCurves=" + curves.size() + "closed=" + closed + '}';
    }

    /**
     * The no-argument form leaves initialPoint null and closed false until a caller sets them.
     */
    public ShapeData() {
        curves = new ArrayList<>();
    }
}
