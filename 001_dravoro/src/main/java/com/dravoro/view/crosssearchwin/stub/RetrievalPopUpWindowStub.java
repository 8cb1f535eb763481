/*
 * Every query answers false or null and every command does nothing. Callers that check
 * isInitSuccessed first therefore never act on the null popup or view.
 */
package com.dravoro.view.crosssearchwin.stub;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The popup that RetrievalPopUpWindow hands its public calls to when one is set and initialised.
 * Nothing sets one here, so it never reports itself initialised and RetrievalPopUpWindow keeps
 * its own popup.
 */
public class RetrievalPopUpWindowStub
{
	public boolean isInitSuccessed()
	{
		return false;
	}
	
	public PopupWindow getPopupWindow()
	{
		return null;
	}
	
	public View getPopUpView()
	{
		return null;
	}
	
	public boolean isCrossSearchEnter()
	{
		return false;
	}
	
	public void StopPronounce()
	{
	}
	
	public void closePopUpWin()
	{
	}
	
	public void dismissPopUpWin()
	{
	}
	
	public boolean isVoicePlaying()
	{
		return false;
	}
}
