// Stand-in for the rich-text editor's AreTextView (com.github.chinalwb:are, not served), written from
// the app's callers: a text view for rendered note HTML whose links open; d is its context.
package com.chinalwb.are.render;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AreTextView extends AppCompatTextView {

    public final Context d;

    public AreTextView(Context context) {
        this(context, null);
    }

    public AreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = context;
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
