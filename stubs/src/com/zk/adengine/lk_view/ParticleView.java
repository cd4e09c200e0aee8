// Stand-in for the zk ad-layer engine's particle element (no renderer): its size, count, motion expressions and
// bitmap, and the path data read from a <PathData d="..."> child.
package com.zk.adengine.lk_view;

import com.zk.adengine.bitmap.BitmapHolder;
import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.AdContext;

import org.xmlpull.v1.XmlPullParser;

public class ParticleView extends AdElement {
    public final AdContext context;
    public Expression width;
    public Expression height;
    public Expression count;
    public Expression speedSeconds;
    public Expression moveRadius;
    public Expression reduceSize;
    public Expression setPath;
    public BitmapHolder bitmap;
    public String pathData;

    public ParticleView(AdContext context) {
        super(context);
        this.context = context;
    }

    public boolean parsePathData(XmlPullParser parser) {
        String data = parser.getAttributeValue(null, "d");
        if (data == null || data.isEmpty()) {
            return false;
        }
        pathData = data;
        return true;
    }
}
