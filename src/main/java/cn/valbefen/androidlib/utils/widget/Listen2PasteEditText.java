/*
 * Edit text that tells its hosting context about cut, copy and paste chosen from the text context
 * menu. When the context implements the nested ClipboardCallback, the matching callback runs
 * first. The menu action then proceeds through super unchanged.
 */
package cn.valbefen.androidlib.utils.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public final class Listen2PasteEditText extends AppCompatEditText {

    public Context context;

    public Listen2PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public final boolean onTextContextMenuItem(int id) {
        switch (id) {
            case android.R.id.paste: {
                // The callback runs before super performs the paste, so the pasted text is not yet
                // in the field when onPaste is called.
                if (context instanceof ClipboardCallback) {
                    ClipboardCallback ct = (ClipboardCallback) context;
                    ct.onPaste();
                }
                break;
            }
            case android.R.id.cut: {
                if (context instanceof ClipboardCallback) {
                    ClipboardCallback ct = (ClipboardCallback) context;
                    ct.onCut();
                }
                break;
            }
            case android.R.id.copy: {
                if (context instanceof ClipboardCallback) {
                    ClipboardCallback ct = (ClipboardCallback) context;
                    ct.onCopy();
                }
                break;
            }
        }
        return super.onTextContextMenuItem(id);
    }

    /**
     * Implemented by the Context passed to the constructor; other contexts get no notifications.
     */
    public interface ClipboardCallback {
        void onCut();

        void onCopy();

        void onPaste();
    }
}
