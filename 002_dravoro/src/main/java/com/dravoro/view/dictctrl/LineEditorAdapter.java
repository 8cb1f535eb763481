/*
 * Declares an abstract BaseAdapter that is also Cloneable, implements getView and getPreView
 * itself, and leaves itemEnter, the two voice methods, wiseSearch and clearSearch to subclasses.
 * Its constructor and concrete methods throw a RuntimeException when called. BaseAdapter still
 * leaves getCount, getItem and getItemId open, so concrete subclasses must supply those as well.
 */
package com.dravoro.view.dictctrl;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class LineEditorAdapter extends BaseAdapter implements Cloneable{

    public View getView(int position, View convertView, ViewGroup parent) {
        throw new RuntimeException("stub");
    }

    protected abstract int itemEnter(int pos);

    public void setSelectItem(int item) {
        throw new RuntimeException("stub");
    }

    public int getSelectItem() {
        throw new RuntimeException("stub");
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        throw new RuntimeException("stub");
    }

    /**
     * With no explicit super call, BaseAdapter's no-argument constructor runs first and this
     * constructor then throws, so mContext is never assigned here.
     */
    public LineEditorAdapter(Context context) {
        throw new RuntimeException("stub");
    }

    public View getPreView(int position, View convertView, ViewGroup parent) {
        throw new RuntimeException("stub");
    }

    public Drawable getPreviewBackgroundDrawable(int pos) {
        throw new RuntimeException("stub");
    }

    public abstract int getVoiceData(int position, byte[] buffer, int sop, int len);

    public abstract int  getVoiceDataLength(int position);

    /**
     * The single callback returns a Typeface and takes no arguments.
     */
    public interface OnListAdapterEventListener
    {
        Typeface OnAdapterGetDefaultTypeFace();
    }

    public abstract int wiseSearch(String str);

    public void setOnListAdapterEventListener(OnListAdapterEventListener ll) {
        throw new RuntimeException("stub");
    }

    /**
     * send stop message
     */
    public final synchronized void sendStopMessage()
    {
        // sendStopMessage and getStopMessage are both synchronized on the adapter instance, so
        // calls from different threads are serialized against each other.
        throw new RuntimeException("stub");
    }

    protected Context mContext;

    public abstract int clearSearch(String keyword);

    /**
     * get Stop message
     * @return stop or not
     */
    public final synchronized boolean getStopMessage()
    {
        throw new RuntimeException("stub");
    }
}
