/*
 * Centred tab title that switches its text colour between two stored colours as the navigator
 * selects or deselects it.
 */
package cn.valbefen.androidlib.widget.viewpagerindicator.ext;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import navigatorapi.IPagerTitleView;

/**
 * A tab title that takes the selected colour while its page is shown and the normal colour
 * otherwise.
 */
public class ColorFlipPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // The normal colour is applied at once, so the title shows it before any selection
        // happens. The selected colour is only stored and waits for onSelected.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // index and totalCount are ignored. Only the selected or deselected state picks the
        // colour.
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }
}
