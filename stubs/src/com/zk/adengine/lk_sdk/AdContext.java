// Stand-in for the zk ad-layer engine's layer context (no renderer): elements, named variables, bitmaps decoded
// from file paths, and a frame loop that redraws the elements every 16 ms on the main thread while repeating.
package com.zk.adengine.lk_sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zk.adengine.bitmap.BitmapHolder;
import com.zk.adengine.lk_interfaces.DigitImage;
import com.zk.adengine.lk_interfaces.ErrorListener;
import com.zk.adengine.lk_view.AdElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdContext {
    public final List<AdElement> elements = new ArrayList<>();
    private final Map<String, String> variables = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final Resolver resolver = variables::get;
    public volatile boolean repeating;
    public ErrorListener errorListener;
    public float scale = 1f;

    public interface Resolver {
        String resolve(String name);
    }

    public void setVariable(String name, String value) {
        variables.put(name, value);
    }

    public void update() {
        for (AdElement element : elements) {
            element.invalidate();
        }
    }

    public void postUpdate() {
        handler.postDelayed(new LayerUpdater(this), 16);
    }

    public Object loadBitmap(String src, AdElement element, int flags) {
        Bitmap bitmap = src == null ? null : BitmapFactory.decodeFile(src);
        return bitmap == null ? null : new BitmapHolder(bitmap);
    }

    public DigitImage loadImage(String src, AdElement element, int flags) {
        Bitmap bitmap = src == null ? null : BitmapFactory.decodeFile(src);
        if (bitmap == null) {
            throw new IllegalArgumentException("no image: " + src);
        }
        return new DigitImage(bitmap);
    }
}
