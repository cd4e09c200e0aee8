// Stand-in for the rich-text editor AREditor (com.github.chinalwb:are, not served), written from the
// app's callers, with the (obfuscated) member names they use: a tool bar (bold, italic, underline,
// strike-through, image, video) over a text field. A style button styles the selection, or the text
// typed next; image and video pick a file through the host activity, whose onActivityResult hands the
// result to e(...). d(html) loads HTML, getHtml() gives it back.
package com.chinalwb.are;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import arehtml.AreHtmlParser;
import arerender.AreImageGetter;
import arestrategy.VideoStrategy;

public class AREditor extends LinearLayout {

    private static final int REQUEST_IMAGE = 0x4152;
    private static final int REQUEST_VIDEO = 0x4153;

    private final EditText editText;
    private final boolean[] active = new boolean[4];
    private final TextView[] buttons = new TextView[4];
    private VideoStrategy videoStrategy;

    public AREditor(Context context) {
        this(context, null);
    }

    public AREditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        String[] labels = {"B", "I", "U", "S"};
        for (int i = 0; i < labels.length; i++) {
            final int style = i;
            buttons[i] = tool(bar, labels[i]);
            buttons[i].setOnClickListener(v -> toggle(style));
        }
        tool(bar, "图").setOnClickListener(v -> pick("image/*", REQUEST_IMAGE));
        tool(bar, "视频").setOnClickListener(v -> pick("video/*", REQUEST_VIDEO));
        addView(bar);
        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setBackground(null);
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (int i = 0; i < active.length; i++) {
                    if (active[i] && count > 0) {
                        editText.getText().setSpan(span(i), start, start + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private TextView tool(LinearLayout bar, String label) {
        TextView button = new TextView(getContext());
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        button.setText(label);
        button.setTextColor(Color.DKGRAY);
        bar.addView(button);
        return button;
    }

    private static CharacterStyle span(int style) {
        switch (style) {
            case 0:
                return new StyleSpan(Typeface.BOLD);
            case 1:
                return new StyleSpan(Typeface.ITALIC);
            case 2:
                return new UnderlineSpan();
            default:
                return new StrikethroughSpan();
        }
    }

    private static boolean isStyle(Object span, int style) {
        switch (style) {
            case 0:
                return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.BOLD;
            case 1:
                return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.ITALIC;
            case 2:
                return span instanceof UnderlineSpan;
            default:
                return span instanceof StrikethroughSpan;
        }
    }

    /** Styles the selection (or clears the style from it when it all has it), else switches the style for typing. */
    private void toggle(int style) {
        Editable text = editText.getText();
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        if (start >= 0 && start < end) {
            boolean had = false;
            for (CharacterStyle span : text.getSpans(start, end, CharacterStyle.class)) {
                if (isStyle(span, style) && text.getSpanStart(span) <= start && text.getSpanEnd(span) >= end) {
                    had = true;
                    text.removeSpan(span);
                }
            }
            if (!had) {
                text.setSpan(span(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return;
        }
        active[style] = !active[style];
        buttons[style].setTextColor(active[style] ? 0xFF39A5FF : Color.DKGRAY);
    }

    private void pick(String type, int requestCode) {
        Activity activity = activity();
        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
        }
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setVideoStrategy(VideoStrategy videoStrategy) {
        this.videoStrategy = videoStrategy;
    }

    /** Loads HTML into the editor. */
    public void d(String html) {
        editText.setText(AreHtmlParser.fromHtml(html, new AreImageGetter(getContext(), null), null));
    }

    /** Takes a picked image or video from the host activity's onActivityResult. */
    public void e(int requestCode, int resultCode, Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (resultCode != Activity.RESULT_OK || uri == null) {
            return;
        }
        if (requestCode == REQUEST_IMAGE) {
            Drawable image = new AreImageGetter(getContext(), null).getDrawable(uri.toString());
            if (image != null) {
                insert("\uFFFC", new ImageSpan(image, uri.toString()));
            }
        } else if (requestCode == REQUEST_VIDEO && videoStrategy != null) {
            String url = videoStrategy.uploadVideo(uri);
            if (url != null && !url.isEmpty()) {
                insert(url, new URLSpan(url));
            }
        }
    }

    private void insert(String text, Object span) {
        Editable editable = editText.getText();
        int at = Math.max(0, editText.getSelectionStart());
        editable.insert(at, text);
        editable.setSpan(span, at, at + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public String getHtml() {
        Editable text = editText.getText();
        if (text.toString().trim().isEmpty()) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
        }
        return Html.toHtml(text);
    }
}
