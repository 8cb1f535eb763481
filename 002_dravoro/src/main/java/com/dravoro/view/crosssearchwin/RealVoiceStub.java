/*
 * Declares a Context-based constructor that can throw ClassNotFoundException, along with play,
 * stop and speaking calls and setPlayCompleteListener, which takes an InvocationHandler such as
 * RealVoicePronounce.PlayVoiceListener. Every member throws RuntimeException when called.
 */
package com.dravoro.view.crosssearchwin;

import android.content.Context;

import java.lang.reflect.InvocationHandler;

public class RealVoiceStub {

    public RealVoiceStub(Context context) throws ClassNotFoundException { throw new RuntimeException("stub"); }
    public void setPlayCompleteListener(final InvocationHandler args) { throw new RuntimeException("stub"); }
    public int getENGLISH_LANGUAGE() { throw new RuntimeException("stub"); }
    public boolean IsSpeaking() { throw new RuntimeException("stub"); }
    public void StopPlay() { throw new RuntimeException("stub"); }
    public int RealVoicePlay(final String language) { throw new RuntimeException("stub"); }
}
