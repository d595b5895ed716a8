/*
 * Drawer layout that, once a drag passes the system touch slop, claims it only when it is strongly
 * horizontal. It also swallows IllegalArgumentException from DrawerLayout's touch handling and
 * reports that event as not handled.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class CustomDrawerLayout extends DrawerLayout{

	private int mTouchSlop;  
	private float mLastMotionX;  
	private float mLastMotionY;  

	public CustomDrawerLayout(Context context) {  
		this(context, null);  
	}  

	public CustomDrawerLayout(Context context, AttributeSet attrs) {  
		this(context, attrs, 0);  
	}  

	public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {  
		super(context, attrs, defStyle);  
		final ViewConfiguration configuration = ViewConfiguration.get(getContext());  
		// Scaled for screen density; it is compared squared below.
		mTouchSlop = configuration.getScaledTouchSlop();  
	}  

	@Override  
	public boolean onInterceptTouchEvent(MotionEvent event) {  
		try {
			final float x = event.getX();  
			final float y = event.getY();
			switch (event.getAction()) {  
				case MotionEvent.ACTION_DOWN:  
					mLastMotionX = x;  
					mLastMotionY = y;  
					break;  
				case MotionEvent.ACTION_MOVE:  
					final int xDiff = (int) Math.abs(x - mLastMotionX);  
					final int yDiff = (int) Math.abs(y - mLastMotionY);  

					final int touchSlop = mTouchSlop;  
					// Squares both sides so the distance can be compared with the slop without a
					// square root; xDiff and yDiff are truncated to ints first.
					boolean pastSlop = (xDiff * xDiff + yDiff * yDiff) > (touchSlop * touchSlop);  

					// past the slop: intercept only clearly horizontal drags
					if (pastSlop) {  
						// This replaces DrawerLayout's own decision for the event. With xDiff 40
						// and yDiff 9 it intercepts (40 > 36); with yDiff 10 it does not, and
						// super is skipped either way.
						return xDiff > yDiff * 4;
					}
					break;
			}

			return super.onInterceptTouchEvent(event);
		} catch (IllegalArgumentException ex) {
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		try {
			return super.onTouchEvent(event);
		} catch (IllegalArgumentException ex) {
		}
		return false;
	}
}
