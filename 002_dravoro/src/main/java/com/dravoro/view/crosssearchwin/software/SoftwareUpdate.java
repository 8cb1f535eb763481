/*
 * Declares the database update step: a caller supplies a Context and a CallBack, whose
 * updateSoftwareFinish signals that the update has ended. setCallBack replaces that listener, and
 * update reports success as a boolean. As shown, the constructor and every method throw
 * RuntimeException.
 */
package com.dravoro.view.crosssearchwin.software;

import android.content.Context;

/**
 * 数据库更新<br>
 * 
 */
public class SoftwareUpdate
{
    // 数据库更新回调接口
    public interface CallBack
    {
        /**
         * 数据库更新完毕
         */
        public void updateSoftwareFinish();
    }
    
    public SoftwareUpdate(Context context, CallBack callBack) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 该类的设置回调函数
     * 
     * @param callBack
     *            回调对象
     */
    public void setCallBack(CallBack callBack) {
        throw new RuntimeException("stub");
    }
    
    /**
     * 数据库更新
     * 
     * @return true为更新成功; false为更新失败
     */
    public boolean update() {
        throw new RuntimeException("stub");
    }
    
}
