/*
 * Declares a LinearLayout subclass that holds an editor, a SplitView, three RelativeLayouts and
 * two position ints, together with nested listener, handler, thread, observer and EditText
 * classes. Every constructor and method here, including those of the nested classes, throws a
 * RuntimeException when called. Three groups of int constants and a two-method event interface
 * make up the rest of the public surface.
 */
package com.dravoro.view.dictctrl;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LineEditor extends LinearLayout{

    /**
     * The field's type is the inner class TextEditor, so an instance for it can only be built
     * through a LineEditor instance.
     */
    protected TextEditor mEditor;
    protected SplitView mSplitView;
    protected RelativeLayout underLayout;
    protected RelativeLayout mEditorDropLayout;
    protected RelativeLayout mEditorLayout;

    protected int mPosition;
    protected int mExtPosition;
    /**
     * The three constant groups all reuse values from 0 to 2. MATCH_STYLE_INSTANT is 1 and
     * MATCH_STYLE_KEYENTER is 0, the reverse of their order of declaration. Since every group is a
     * plain int, a value from one group passed where another is expected is not caught by the
     * compiler.
     */
    public static final int PREVIEW_MODE_NONE = 0;
    public static final int PREVIEW_MODE_BOTTOM = 1;
    public static final int PREVIEW_MODE_RIGHT = 2;
    public static final int MATCH_STYLE_INSTANT = 1;
    public static final int MATCH_STYLE_KEYENTER = 0;
    public static final int INVALIDATE_LISTITEM = 0;
    public static final int INVALIDATE_PREVIEW = 1;
    public static final int INVALIDATE_EDITOR = 2;
    /**
     * Layout inflation uses the (Context, AttributeSet) constructor, so declaring this view in XML
     * fails at inflation once super returns.
     */
    public LineEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        throw new RuntimeException("stub");
    }

    /**
     * A protected method with the same parameters as View.OnKeyListener.onKey. It is not an
     * override of any View method.
     */
    protected boolean onKey(View v, int keyCode, KeyEvent event) {
        throw new RuntimeException("stub");
    }

    public void setSearchListener(SearchListener ll) {
        throw new RuntimeException("stub");
    }

    public int getPosition() {
        throw new RuntimeException("stub");

    }

    public void switchLayoutStyle(int type) {
        throw new RuntimeException("stub");
    }

    /**
     * The parameters (View, boolean) differ from View's protected onFocusChanged(boolean, int,
     * Rect), so this is a separate overload and the framework does not call it on focus changes.
     */
    protected boolean onFocusChanged(View v, boolean gained) {
        throw new RuntimeException("stub");
    }


    /**
     * Returns boolean, unlike OnItemSelectedListener.onItemSelected, which returns void, so it
     * cannot serve as that interface's method. onItemClick below differs from OnItemClickListener
     * in the same way.
     */
    protected boolean onItemSelected(AdapterView<?> parent, View view, int position,
                                  long id) {
        throw new RuntimeException("stub");
    }


    protected boolean onItemClick(AdapterView<?> parent, View view, int position,
                               long id) {
        throw new RuntimeException("stub");
    }

    public ListView getListView() {
        throw new RuntimeException("stub");
    }

    protected boolean onTouch(View v, MotionEvent event) {
        throw new RuntimeException("stub");
    }

    public LineEditor(Context context) {
        super(context);
        throw new RuntimeException("stub");
    }

    /**
     * Takes the abstract LineEditorAdapter type, so any subclass, including
     * DefaultLineEditorAdapter's subclasses, can be passed.
     */
    public void setAdapter(LineEditorAdapter adapter, boolean onecontrol) {
        throw new RuntimeException("stub");
    }

    /**
     * Both callbacks return boolean. One receives a String and the other a View.
     */
    public interface OnLineEditorEventListener{
        public boolean OnPhoneticCorrection(String str);

        public boolean OnDefaultSoftKeyBoardState(View view);
    }

    public void updateView(int pos, int type) {
        throw new RuntimeException("stub");
    }

    public boolean playVoice(int pos) {
        throw new RuntimeException("stub");
    }

    public TextEditor getEditor() {
        throw new RuntimeException("stub");
    }

    public LineEditorAdapter getAdapter() {
        throw new RuntimeException("stub");
    }

    public View getPreView() {
        throw new RuntimeException("stub");
    }

    public void setMatchStyle(int style) {
        throw new RuntimeException("stub");
    }

    public void insertViews(View[] left, View[] right) {
        throw new RuntimeException("stub");
    }

    public void defaultPreviewInvisable() {
        throw new RuntimeException("stub");
    }

    public void setOnLineEditorEventListener(OnLineEditorEventListener ll) {
        throw new RuntimeException("stub");
    }

    class ListTouchListener implements OnTouchListener {
        public boolean onTouch(View v, MotionEvent event) {
            throw new RuntimeException("stub");
        }
    }

    class EditorTextWatcher implements TextWatcher {
        public void afterTextChanged(Editable s) {
            throw new RuntimeException("stub");
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            throw new RuntimeException("stub");
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            throw new RuntimeException("stub");
        }
    }

    class EditorTouchListener implements OnTouchListener {
        public boolean onTouch(View v, MotionEvent event) {
            throw new RuntimeException("stub");
        }
    }

    class EditorFocusListener implements OnFocusChangeListener {
        public void onFocusChange(View v, boolean hasFocus) {
            throw new RuntimeException("stub");
        }
    }

    class EditorKeyListener implements OnKeyListener {
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            throw new RuntimeException("stub");
        }
    }

    class EditorActionListener implements TextView.OnEditorActionListener {
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            throw new RuntimeException("stub");
        }
    }

    class DropKeyListener implements OnKeyListener {
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            throw new RuntimeException("stub");
        }
    }

    class DropFocusListener implements OnFocusChangeListener {
        public void onFocusChange(View v, boolean hasFocus) {
            throw new RuntimeException("stub");
        }
    }

    class ItemSelectedListener implements OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            throw new RuntimeException("stub");
        }


        public void onNothingSelected(AdapterView<?> parent) {
            throw new RuntimeException("stub");
        }
    }

    class ItemClickListener implements OnItemClickListener {
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            throw new RuntimeException("stub");
        }
    }

    public LinearLayout getHolderLayout() {
        throw new RuntimeException("stub");
    }

    /**
     * Arguments come in left, top, right, bottom order, the same order as Rect's fields, and
     * getButtonMargin returns a Rect.
     */
    public void setButtonMargin(int left, int top, int right, int bottom) {
        throw new RuntimeException("stub");
    }

    public Rect getButtonMargin() {
        throw new RuntimeException("stub");
    }

    /**
     * Handler's no-argument constructor binds to the Looper of the thread that creates it and
     * throws if that thread has none, so this must be created on a Looper thread such as the main
     * thread.
     */
    class ChangeDataHandler extends Handler {
        public void handleMessage(Message msg) {
            throw new RuntimeException("stub");
        }
    }

    /**
     * run throws, so a started instance ends with an uncaught exception, which under Android's
     * default handler terminates the app process.
     */
    class ChangeDataThread extends Thread {
        public void run() {
            throw new RuntimeException("stub");
        }
    }

    protected void startChangeDataThread() {
        throw new RuntimeException("stub");
    }

    protected void stopChangeDataThread() {
        throw new RuntimeException("stub");
    }


    public void removeEditorWatcher() {
        throw new RuntimeException("stub");
    }

    public void endDataThreadLoop() {
        throw new RuntimeException("stub");
    }

    /**
     * BaseAdapter.notifyDataSetChanged calls onChanged on every registered observer, so once this
     * is registered, that call throws from onChanged.
     */
    class AdapterObserver extends DataSetObserver {
        public void onChanged() {
            throw new RuntimeException("stub");
        }

        public void onInvalidated() {
            throw new RuntimeException("stub");
        }
    }

    class MessageHandler extends Handler {
        public void handleMessage(Message msg) {
            throw new RuntimeException("stub");
        }
    }

    /**
     * An exception thrown from finalize is ignored by the runtime, and finalization of that object
     * simply stops.
     */
    @Override
    protected void finalize() throws Throwable {
        throw new RuntimeException("stub");
    }

    public String RemoveKeyFromPreview(String source) {
        throw new RuntimeException("stub");
    }

    /**
     * An inner, non-static EditText subclass, so it is created as lineEditor.new
     * TextEditor(context) and keeps a reference to its LineEditor.
     */
    public class TextEditor extends EditText {
        public TextEditor(Context context) {
            super(context);
            throw new RuntimeException("stub");
        }

        public boolean onPrivateIMECommand(String action, Bundle data) {
            throw new RuntimeException("stub");
        }

        /**
         * Overrides View.onWindowFocusChanged, so once attached it throws whenever its window
         * gains or loses focus. onPrivateIMECommand above overrides TextView's and throws when an
         * input method sends a private command.
         */
        public void onWindowFocusChanged(boolean hasWindowFocus) {
            throw new RuntimeException("stub");
        }
    }

}
