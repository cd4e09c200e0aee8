/*
 * Builds a ParticleView from the current XML element and appends it to the context's element list.
 * Each attribute string is paired with a fallback number in an Expression. A non-empty src is
 * resolved if needed and loaded as a bitmap. When set_path evaluates to 1, the parser is advanced
 * to read a nested PathData element. Attributes are read before any next() call, so the parser
 * must sit on the start tag.
 */
package com.zk.adengine.lk_sdk;

import android.text.TextUtils;

import com.zk.adengine.bitmap.BitmapHolder;
import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.interfaces.ElementParser;
import com.zk.adengine.lk_view.ParticleView;

import org.xmlpull.v1.XmlPullParser;

public final class ParticleViewParser implements ElementParser {
    public final AdContext layer;
    public ParticleViewParser(AdContext layer) {
        this.layer = layer;
    }
    @Override
    public Object apply(Object obj) {
        XmlPullParser parser = (XmlPullParser) obj;
        ParticleView particle_viewer = new ParticleView(layer);
        String s_w = parser.getAttributeValue(null, "w");
        String s_h = parser.getAttributeValue(null, "h");
        String s_count = parser.getAttributeValue(null,  "count");
        String s_move_radius = parser.getAttributeValue(null,  "move_radius");
        String s_speek_sec = parser.getAttributeValue(null,  "speek_sec");
        String s_reduce_size = parser.getAttributeValue(null,  "reduce_size");
        String s_set_path = parser.getAttributeValue(null,"set_path");
        String src = parser.getAttributeValue(null ,"src");
        // An absent attribute yields null from getAttributeValue. The last flag is false only for
        // count and set_path.
        particle_viewer.width = new Expression(particle_viewer.context, "w", s_w, 60, particle_viewer, true);
        particle_viewer.height = new Expression(particle_viewer.context, "h", s_h, 60, particle_viewer, true);
        particle_viewer.count = new Expression(particle_viewer.context, "count", s_count, 6, particle_viewer, false);
        particle_viewer.speedSeconds = new Expression(particle_viewer.context, "speek_sec", s_speek_sec, 2.5f, particle_viewer, true);
        particle_viewer.moveRadius = new Expression(particle_viewer.context, "move_radius", s_move_radius, 16, particle_viewer, true);
        particle_viewer.reduceSize = new Expression(particle_viewer.context, "reduce_size", s_reduce_size, 3,  particle_viewer, true);
        particle_viewer.setPath = new Expression(particle_viewer.context, "set_path", s_set_path, 0, particle_viewer, false);
        if (!TextUtils.isEmpty(src)) {
            // A leading '@' sends the remainder to the resolver, and its result replaces src.
            if (src.charAt(0) == '@') {
                src = particle_viewer.context.resolver.resolve(src.substring(1));
            }
            particle_viewer.bitmap = (BitmapHolder) particle_viewer.context.loadBitmap(src, particle_viewer, 3);
        }
        // Any value other than 1 leaves the parser on the start tag.
        if (particle_viewer.setPath.value == 1) {
            try {
                // scan until the path data has been read or the element ends
                int eventType = parser.next();
                scan:
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            // The scan stops once parsePathData succeeds; a false result lets it
                            // continue to later tags.
                            if (parser.getName().equals("PathData") && particle_viewer.parsePathData(parser)) {
                                break scan;
                            }
                            break;

                        case XmlPullParser.END_TAG:
                           // The closing ParticleView tag ends the scan even when no PathData was
                           // read, so following elements are not consumed.
                           if (parser.getName().equals("ParticleView")){
                               break scan;
                           }
                           break;

                        default:
                            break;
                    }
                    eventType = parser.next();
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        layer.elements.add(particle_viewer);
        // The built view reaches callers through layer.elements, not through this return value.
        return null;
    }
}
