/*
 * Finds the bar's four child views once, in the constructor, then only changes their visibility,
 * text and clicks on the inherited titleBarView. Most methods are aliases: reset, applyDefault,
 * setupLayout and initBackground all run setDefaultStyle, while apply, setupStyle and initTitle
 * only show the bar.
 */
package titlebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valbefen.androidlib.R;

import v.TitleBarHelperDelegate;

/**
 * The common title bar: back icon on the left, title in the middle, an optional text on the right
 * and a bottom line.
 */
public class CommonTitleBarHelper extends TitleBarHelperDelegate {
    public ImageView ivLeft;
    public TextView tvTitle;
    public TextView tvRight;
    public View vLine;

    /**
     * The bar layout must hold these four ids. findViewById returns null for a missing one, and
     * the methods that use it then throw.
     */
    public CommonTitleBarHelper(View titleBarView) {
        super(titleBarView);
        ivLeft = titleBarView.findViewById(R.id.iv_title_left);
        tvTitle = titleBarView.findViewById(R.id.tv_title_center);
        tvRight = titleBarView.findViewById(R.id.tv_title_right);
        vLine = titleBarView.findViewById(R.id.v_title_line);
    }

    public interface OnLeftClickListener {
        void onLeftClick(View view);
    }

    public interface OnRightClickListener {
        void onRightClick(View view);
    }

    public void showTitleBar() {
        titleBarView.setVisibility(View.VISIBLE);
    }

    public void hideTitleBar() {
        // GONE also frees the space the bar took up.
        titleBarView.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void showBackIcon() {
        // Showing the back icon also makes the whole bar visible.
        showTitleBar();
        ivLeft.setVisibility(View.VISIBLE);
    }

    public void showBackButton() {
        showBackIcon();
    }

    public void showLeftBack() {
        showBackIcon();
    }

    public void hideRightView() {
        tvRight.setVisibility(View.GONE);
    }

    public void hideBottomLine() {
        vLine.setVisibility(View.GONE);
    }

    // The default bar: shown, with the back icon and the bottom line, no right text.
    public void setDefaultStyle() {
        showBackIcon();
        hideRightView();
        // The title text is left unchanged.
        vLine.setVisibility(View.VISIBLE);
    }

    public void reset() {
        setDefaultStyle();
    }

    public void apply() {
        showTitleBar();
    }

    public void applyDefault() {
        setDefaultStyle();
    }

    public void setupLayout() {
        setDefaultStyle();
    }

    public void setupStyle() {
        showTitleBar();
    }

    public void initBackground() {
        setDefaultStyle();
    }

    public void initTitle() {
        showTitleBar();
    }

    public void setOnLeftClickListener(OnLeftClickListener listener) {
        // A null listener throws NullPointerException here, because the method reference checks
        // its receiver.
        ivLeft.setOnClickListener(listener::onLeftClick);
    }
}
