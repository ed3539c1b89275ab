package com.belsanex.tmbmobile.ui.maps;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Base for info window views. Subclasses pass their touch target to handleTouchEvents and
 * implement configure and onClickConfirmed.
 */
public abstract class CustomInfoWindow extends RelativeLayout {
	// Listener that handles touch and click events on the Info Window.
	private OnInfoWindowElemTouchListener mTouchListener = new OnInfoWindowElemTouchListener() {
		@Override
		protected void onClickConfirmed(View v) {
			CustomInfoWindow.this.onClickConfirmed(v);
		}
	};

	protected CustomInfoWindow(Context context) {
		super(context);
	}

	protected CustomInfoWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected CustomInfoWindow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Uses the given view as the target for a touch listener that will capture 
	 * when the InfoWindow has been fired.
	 *
	 * @param v Source view of the InfoWindow
	 */
	protected void handleTouchEvents(View v) {
		// One listener is shared by every view passed here. It records the last view touched.
		v.setOnTouchListener(mTouchListener);
	}
	
	/**
	 * Configures the Window with the information pertaining to the element used in the InfoWindow
	 * @param item information related to the selected element.
	 */
	public abstract void configure(InfoWindowDescriptor item);
	
	/**
	 * Defines the action to perform when the user presses the InfoWindow.
	 * @param v already touched view 
	 */
	protected abstract void onClickConfirmed(View v);
	
	/**
	 * Class that handles the touch events over the Info Window. 
	 */
	public static abstract class OnInfoWindowElemTouchListener implements View.OnTouchListener {
		
		// Delay after pressing a View to confirm a click and launch the onClickConfirmed() callback.
		private final static int CONFIRM_CLICK_DELAY_MS = 150;
		
		private final Handler mHandler = new Handler();
    	private View mView;
    	private boolean mPressed = false;
    	
    	@Override
    	public boolean onTouch(View v, MotionEvent event) {
    		mView = v;

    		boolean retValue = false;
    		// Only handle touches inside the bounds of the view.
    		float x = event.getX();
    		float y = event.getY();
    		
    		// Bounds are in view-local coordinates, with both edges inclusive.
    		boolean isWithinX = 0 <= x && x <= v.getWidth();
    		boolean isWithinY = 0 <= y && y <= v.getHeight(); 
    		
    		if (isWithinX && isWithinY) {
    			switch (event.getActionMasked()) {
    			case MotionEvent.ACTION_DOWN:
    				startPress();
	    			break;
	    		case MotionEvent.ACTION_UP:
	    			// The click is confirmed 150 ms after release, and only if no cancel or exit
	    			// ended the press in the meantime.
	    			mHandler.postDelayed(confirmClickRunnable, CONFIRM_CLICK_DELAY_MS);
	    			break;
	    		case MotionEvent.ACTION_CANCEL:
	    			endPress();
	    			break;
    			}
    			// Every touch inside the bounds is consumed, whatever its action.
    			retValue = true;
        	} else {
        		// User moved outside bounds
        		endPress();
        	}
    		return retValue;
    	
    	}
    	
    	// Confirms the click if the press is still active.
    	private final Runnable confirmClickRunnable = new Runnable() {
        	public void run() {
        		// endPress clears the pressed state, so one press produces at most one confirmed
        		// click.
        		if (endPress()) {
        			onClickConfirmed(mView);
        		}
        	}
        };
        
        /**
         * Marks the Info Window as pressed and cancels any pending click confirmation.
         */
    	private void startPress() {
    		// A repeated DOWN while already pressed changes nothing.
    		if (!mPressed) {
    			mPressed = true;
    			mHandler.removeCallbacks(confirmClickRunnable);
    		}
    	}
    	
        /**
         * Clears the pressed state and removes the confirm click callback.
         *
         * Returns true if a press was active.
         */
    	private boolean endPress() {
    		boolean retValue = false;
    		if (mPressed) {
    			mPressed = false;
    			mHandler.removeCallbacks(confirmClickRunnable);
    			retValue = true;
    		} 
    		return retValue;
    	}
    	
    	protected abstract void onClickConfirmed(View v);
	}
}
