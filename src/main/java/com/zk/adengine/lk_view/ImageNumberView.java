/*
 * Draws an integer as a row of per-digit images. readImageNumber parses the element, loads one
 * image per digit from the src name and builds and evaluates the number expression. applyAttribute
 * resizes the element for "number" to fit the digits, and draw blits them left to right.
 * onSetAlpha supplies the paint that draw uses.
 */
package com.zk.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_interfaces.DigitImage;
import com.zk.adengine.lk_sdk.AdContext;

import org.xmlpull.v1.XmlPullParser;

public final class ImageNumberView extends AdElement
{
	public Expression numberValue;

	public DigitImage[] digitImages;
	public Paint paint = null;

	public String baseName;
	public String extension;

	public ImageNumberView( AdContext c )
	{
		super(c);
		// Slot i holds the image for digit i, which the loops below index by character minus 48.
		digitImages = new DigitImage[10];
	}

	public final boolean readImageNumber( XmlPullParser parser, String stopTag )
	{
		parseAttributes(parser);

		try
		{
			String src = parser.getAttributeValue(null, "src");
			String number = parser.getAttributeValue(null, "number");

			// For src "num.png" point is 3, giving baseName "num" and extension ".png", so digit 7
			// loads "num_7.png".
			int point = src.lastIndexOf('.');
			baseName = src.substring(0, point);
			extension = src.substring(point);
			numberValue = new Expression(adContext, "number", number, 0.0f, null,false);

			for( int i = 0; i < 10; i++ )
			{
				try
				{
				    digitImages[i] = adContext.loadImage((baseName + "_" + i + extension), this, 3);
				}
				catch( Exception e )
				{
					// The first failed load ends the loop, leaving the remaining slots as they
					// were.
					break;
				}
			}

			//Image Number必须要执行一次才能显示出第一个值
			numberValue.evaluate(this);
		}
		catch( Exception ex )
		{
			ex.printStackTrace();

		}

		return parseEnd(parser, "ImageNumber");
	}

	@Override
	public final void applyAttribute( String param, float value )
	{
		if( param.equals("number") )
		{
			try
			{
				// The value is truncated to int, so 305.9 becomes "305": width is the sum of the
				// widths of images 3, 0 and 5, and height is the tallest of them.
				String t = "" + ((int)numberValue.value);
				int w = 0;
				int h2 = 0;
				for( int i = 0; i < t.length(); i++ )
				{
					int number = t.charAt(i) - 48; //把数字字符转成对应的数字
					w += digitImages[number].getWidth();//添加当前index的宽度
					int tmpH = digitImages[number].getHeight();//获取当前index的高度
					if( h2 < tmpH ) h2 = tmpH;//选出最大高度
				}
				setSize(w, h2);
			}
			catch( Exception ex )
			{
				ex.printStackTrace();
			}
		}
		else
			super.applyAttribute(param, value);
	}

	@Override
	public final void draw( Canvas gc )
	{
		try
		{
			String value = "" + ((int)numberValue.value);
			int w = 0;
			int h = 0;

			// Digits share y 0 and x advances by each drawn bitmap's width, while a null bitmap is
			// skipped without advancing.
			for( int i = 0; i < value.length(); i++ )
			{
			    int number = value.charAt(i) - 48;
			    DigitImage di = digitImages[number];
			    Bitmap img = di.getBitmap();
				if( img != null )
				{

					gc.drawBitmap(img, w, h, paint);
					w += img.getWidth();
				}
			}
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
	}

	@Override
	public final boolean onSetAlpha( int alpha )
	{
		// The paint is created on first alpha change, so draw passes null until then.
		if( paint == null )
		{
			paint = new Paint();
			paint.setAntiAlias(true);
		}
		if( alpha < 0 )
			alpha = 0;
		if( alpha > 255 )
			alpha = 255;
		paint.setAlpha(alpha);
		return true;
	}
}
