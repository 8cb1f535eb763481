package com.dravoro.view.dictctrl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * VERTICAL and HORIZONTAL reuse LinearLayout's values, 1 and 0, so a LinearLayout orientation can
 * be passed to setOrentation unchanged. DISABLE_FIRST is also 1 and DISABLE_SECOND is 2. An
 * orientation and a state int overlap in value, so keep the two apart when calling setState and
 * setOrentation. The split position is a float locate rate, with separate min and max rates kept
 * alongside it.
 */
public class SplitView extends FrameLayout {

    // Parameters
    /**
     * Set the splite view whether is orentation vertical.
     */
    public final static int VERTICAL = LinearLayout.VERTICAL;
    /**
     * Set the splite view whether is orentation horizontal.
     */
    public final static int HORIZONTAL = LinearLayout.HORIZONTAL;
    /**
     * Set the first view disables.
     */
    public final static int DISABLE_FIRST = 1;
    /**
     * Set the second view disables.
     */
    public final static int DISABLE_SECOND = 2;


    /**
     * The touch listener of this object.
     *
     */
    private class SplitTouch implements View.OnTouchListener{

        /**
         * This class is private, so only SplitView can attach it. Returning true from onTouch
         * consumes the event, and the touched view's own touch and click handling is then skipped.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            throw new RuntimeException("stub");
        }

    }


    /**
     * The on split changed listener.
     * @see OnSplitChangedListener
     */
    public interface OnSplitChangedListener{

        /**
         * This method will be called when locate rate changed.
         * @param oldRate The old locate rate.
         * @param rate The new locate rate.
         * @param divider The Divider view.
         */
        public void onSplitChanged(float oldRate, float rate,
                                   View divider);
    }

    /**
     * Gets the first view.
     * @return The first view of this view.
     */
    public View getFirstView() {
        throw new RuntimeException("stub");
    }

    /**
     * Sets the first view.
     * @param firstView The first view to set.
     */
    public void setFirstView(View firstView) {
        throw new RuntimeException("stub");
    }

    /**
     * Gets the second view.
     * @return The second view of this view.
     */
    public View getSecondView() {
        throw new RuntimeException("stub");
    }

    /**
     * Sets the second view.
     * @param secondView The second view to set.
     */
    public void setSecondView(View secondView) {
        throw new RuntimeException("stub");
    }

    /**
     * Gets the divider of this.
     * @return The divider of this view.
     */
    public View getDivider() {
        throw new RuntimeException("stub");
    }

    /**
     * Sets the divider.
     * @param divider The divider to set.
     * @param params The layout parameters of the divider.
     */
    public void setDivider(View divider,LinearLayout.LayoutParams params) {
        throw new RuntimeException("stub");
    }

    /**
     * Gets the split state
     * @return The split state for current.
     */
    public int getState() {
        throw new RuntimeException("stub");
    }

    /**
     * Sets the state of this view.
     * @param state the state to set.
     * @see #DISABLE_FIRST
     * @see #DISABLE_SECOND
     */
    public void setState(int state) {
        throw new RuntimeException("stub");
    }

    /**
     * Gets the orentation of this view.
     * @return The orentation of this view.
     */
    public int getOrentation() {
        throw new RuntimeException("stub");
    }

    /**
     * Sets the orentation of this view.
     * @param orentation the orentation to set.
     * @see #HORIZONTAL
     * @see #VERTICAL
     */
    public void setOrentation(int orentation) {
        throw new RuntimeException("stub");
    }

    /**
     * Set locate rate of this view.
     * @param rate The locate rate to set.
     */
    public void setLocationRate(float rate) {
        throw new RuntimeException("stub");
    }

    /**
     * Gets the locate rate of this view.
     * @return The locate rate of this view.
     */
    public float getLocationRate() {
        throw new RuntimeException("stub");
    }

    /**
     * Gets the min locate rate of this view.
     * @return The min locate rate of this view.
     */
    public float getMinLocationRate() {
        throw new RuntimeException("stub");
    }

    /**
     * Sets the min locate rate of this view.
     * @param minRate The min locate rate to set.
     */
    public void setMinLocationRate(float minRate) {
        throw new RuntimeException("stub");
    }
    /**
     * Gets the max locate rate of this view.
     * @return The max locate rate of this view.
     */
    public float getMaxLocationRate() {
        throw new RuntimeException("stub");
    }
    /**
     * Sets the max locate rate of this view.
     * @param maxRate The max locate rate to set.
     */
    public void setMaxLocationRate(float maxRate) {
        throw new RuntimeException("stub");
    }
    /**
     * Sets the on split changed listener.
     * @param onSplitChanged The OnSplitChangedListener to set.
     * @see OnSplitChangedListener
     */
    public void setOnSplitChangedListener(
            OnSplitChangedListener onSplitChanged) {
        throw new RuntimeException("stub");
    }

    /**
     * Instantiates a new split view.
     * @param context The context to create.
     */
    public SplitView(Context context) {
        // This is the code-side constructor. Inflating from layout XML goes through the (Context,
        // AttributeSet) constructor below.
        super(context);
        throw new RuntimeException("stub");
    }


    /**
     * Instantiates a new split view.
     * @param context The context to create.
     */
    public SplitView(Context context, AttributeSet attrs) {
        // Used when the view is inflated from layout XML. attrs carries that element's attributes
        // to the FrameLayout superclass.
        super(context, attrs);
        throw new RuntimeException("stub");
    }
}
