/*
 * Applies a new y value as the element's translation and, for named elements, stores the
 * translation read back from the view, divided by scale, as name.actual_y.
 */
package com.zk.adengine.lk_view;

import com.zk.adengine.lk_sdk.interfaces.ElementParser;

public final class YPositionCallback implements ElementParser
{
	public final AdElement element;

	@Override
	public final Object apply( Object obj )
	{
	    Float f =  (Float)obj;
		element.setTranslationY(f);
		if( element.name != null )
		{
			element.adContext.setVariable(element.name + ".actual_y", element.getTranslationY() / element.adContext.scale + "");
		}

		return null;
	}

	public YPositionCallback( AdElement e )
	{
		element = e;
	}
}
