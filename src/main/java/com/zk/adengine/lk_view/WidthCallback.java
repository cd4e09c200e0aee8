/*
 * Reacts to a new element width by recomputing the horizontal alignment offset and translation,
 * publishing the width to context variables in unscaled units, and resetting the bounds from the
 * width and height expressions before redrawing.
 */
package com.zk.adengine.lk_view;

import com.zk.adengine.lk_sdk.interfaces.ElementParser;

public final class WidthCallback implements ElementParser
{
	public final AdElement element;

	@Override
	public final Object apply( Object param )
	{
		Float width = (Float) param;
		if( element.horizontalAlign != null )
		{
			// 如果设定了x轴居中，则需要刷新x轴
			element.alignOffsetX = element.horizontalAlign.equals("center") ? width / 2
					: element.horizontalAlign.equals("left") ? 0 : width;
            element.setTranslationX(element.xExpression.value);
			// The offset expression receives the alignment value only when its compiled field is
			// null.
			if( element.offsetXExpression != null && element.offsetXExpression.compiled == null )
			{
				element.offsetXExpression.setValue(element.alignOffsetX);
			}

		}
		if( element.name != null && (element instanceof ImageElement || element instanceof ImageNumberView) )
		{
			// Widths are divided by the context scale, so 300 at scale 1.5 stores "200.0".
			element.adContext.setVariable(element.name + ".bmp_width", width / element.adContext.scale + "");
		}
		if( element.name != null )
		{
			// 更新实际宽度
			element.adContext.setVariable(element.name + ".actual_w", width / element.adContext.scale + "");
		}

		if( element.widthExpression != null && element.heightExpression != null )
		{
			
			// Bounds come from the truncated expression values, not from the width passed in.
			element.bounds.set(0, 0, (int)element.widthExpression.value,(int)element.heightExpression.value);
			element.onBoundsChanged();
			element.invalidate();
		}
		return null;
	}

	public WidthCallback( AdElement e )
	{
		element = e;
	}
}
