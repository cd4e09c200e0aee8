/*
 * Edit text that shows a clear icon at its right edge while it has focus and holds text, and
 * empties itself when that icon area is tapped. The constructor loads the icon and registers the
 * view as its own focus and text listener. onFocusChange and onTextChanged then toggle the icon,
 * and both also relabel an optional TextView, set through setCancelText, to search or cancel
 * depending on whether text is present.
 */
package cn.valbefen.androidlib.utils.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import cn.valbefen.androidlib.R;

/**
 * Edittext 清除文字功能
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    public TextView cancelText;
    public Drawable clearIcon;
    public boolean focused = false;

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right compound drawable, so an icon given in the layout takes precedence
        // over the built-in one.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.icon_clear);
        }
        getResources().getDimensionPixelSize(R.dimen.margin_tiny);
        // setCompoundDrawables draws nothing without bounds, so the icon is sized once here to its
        // intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // Starts hidden; clearIcon keeps the drawable while the right slot is emptied.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (cancelText != null) {
            if (getText().length() > 0) {
                cancelText.setText("搜索");
            } else {
                cancelText.setText("取消");
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The focused check stops text set from code on an unfocused field from showing the icon.
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
        if (cancelText != null) {
            if (s.length() > 0) {
                cancelText.setText("搜索");
            } else {
                cancelText.setText("取消");
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A non-null right drawable means the icon is currently shown, so taps only clear the
            // text while it is visible.
            if (getCompoundDrawables()[2] != null) {
                // The hit area runs from where the total right padding begins, which includes the
                // icon width, to the view edge. For example, a width of 600 and a total right
                // padding of 80 accept x between 520 and 600.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < getWidth());
                if (touchable) {
                    // Clearing fires onTextChanged, which hides the icon again and relabels
                    // cancelText.
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    public void setClearIconVisible(boolean visible) {
        // Keeps the left, top and bottom drawables and swaps only the right slot.
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 设置随输入内容显示“搜索”或“取消”的TextView
     *
     * @param tv 要更新文字的TextView
     */
    public void setCancelText(TextView tv) {
        this.cancelText = tv;
    }

}
