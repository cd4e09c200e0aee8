// Stand-in for the zk ad-layer engine's element (not an Android View; no renderer): name, alignment, position and
// size expressions from its XML tag, bounds, translation and a redraw flag.
package com.zk.adengine.lk_view;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.AdContext;

import org.xmlpull.v1.XmlPullParser;

public class AdElement {
    public final AdContext adContext;
    public String name;
    public String horizontalAlign;
    public float alignOffsetX;
    public Expression xExpression;
    public Expression offsetXExpression;
    public Expression widthExpression;
    public Expression heightExpression;
    public final Rect bounds = new Rect();
    private float translationX;
    private float translationY;
    public boolean dirty;

    public AdElement(AdContext adContext) {
        this.adContext = adContext;
    }

    public void parseAttributes(XmlPullParser parser) {
        name = parser.getAttributeValue(null, "name");
        horizontalAlign = parser.getAttributeValue(null, "align");
        xExpression = new Expression(adContext, "x", parser.getAttributeValue(null, "x"), 0, this, true);
        widthExpression = new Expression(adContext, "w", parser.getAttributeValue(null, "w"), 0, this, true);
        heightExpression = new Expression(adContext, "h", parser.getAttributeValue(null, "h"), 0, this, true);
        setTranslationX(xExpression.value);
    }

    public boolean parseEnd(XmlPullParser parser, String tag) {
        try {
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.END_TAG && tag.equals(parser.getName())) {
                    return true;
                }
                event = parser.next();
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public void applyAttribute(String param, float value) {
        if ("x".equals(param)) {
            setTranslationX(value);
        } else if ("y".equals(param)) {
            setTranslationY(value);
        }
    }

    public void draw(Canvas canvas) {
    }

    public boolean onSetAlpha(int alpha) {
        return false;
    }

    public void setSize(int width, int height) {
        bounds.set(0, 0, width, height);
        onBoundsChanged();
        invalidate();
    }

    public void onBoundsChanged() {
    }

    public void setTranslationX(float x) {
        translationX = x;
        invalidate();
    }

    public void setTranslationY(float y) {
        translationY = y;
        invalidate();
    }

    public float getTranslationY() {
        return translationY;
    }

    public void invalidate() {
        dirty = true;
    }
}
