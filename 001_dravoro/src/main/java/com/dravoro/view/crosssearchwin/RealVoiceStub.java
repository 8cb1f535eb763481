/*
 * Plays speech through a voice class that is reached only by reflection, so the app still runs
 * when that class is absent. The constructor looks for the class on the app's own class path
 * first, and otherwise in a jar loaded with a DexClassLoader. It then creates one instance with
 * the given Context and caches four Method objects. Each public method invokes its cached Method
 * on that instance. When any step fails, the Method fields stay null, and every call becomes a
 * no-op or returns a fixed default (false, -1, 1) instead of throwing.
 */
package com.dravoro.view.crosssearchwin;

import android.content.Context;
import android.os.Environment;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class RealVoiceStub {
	// The real voice class, its instance and its listener interface
	private Class mBestaRealVoice;
	private Object mClassInstance;
	/**
	 * Holds exactly one entry, the listener interface, loaded by the same class loader as the
	 * voice class; both Proxy.newProxyInstance and the setPlayCompleteListener lookup depend on
	 * that match.
	 */
	private Class[] interfaces = new Class[1];

	// Methods
	private Method mSetPlayCompleteListener;
	private Method mIsSpeaking;
	private Method mStopPlay;
	private Method mRealVoicePlay;
	
	// Locations searched for the external jar file.
	final String[] searchPath = {
			"/sdcard/BestaRealVoice.jar",
			"/system/framework/BestaRealVoice.jar",
			"/sdcard/data/data/besta/voice/BestaRealVoice.jar"
			};
	
	/**
	 * ClassNotFoundException is declared but every Exception is caught inside, so callers never
	 * see it; a failure only leaves fields null. The Context goes to the voice class's constructor
	 * and supplies the private dex directory.
	 */
	public RealVoiceStub(Context other) throws ClassNotFoundException {
		
		try {
			try {
				// First, try loading the class as if it was internal.
				this.mBestaRealVoice = Class.forName("com.dravoro.media.audio.realvoice.BestaPlayRealVoice");
				System.out.println("Using internal real voice class\r");

				interfaces[0] = Class.forName("com.dravoro.media.audio.realvoice.BestaPlayRealVoice$OnPlayCompleteListener");
				System.out.println("Using internal real voice class interfaces\r");
			}
			catch (ClassNotFoundException cnfe) {

				// plugIndex lives outside the loop so the check below can tell a hit from a miss.
				// For example, if only the /system/framework jar qualifies, the loop breaks at 1,
				// and since 1 < 3 that jar is loaded; if none qualify, plugIndex ends at 3.
				int plugIndex = 0;
				File jarFile = null;
				
				// Otherwise look for the jar in the search path. A jar on shared storage, which any
				// app can write, is passed over, and the optimized code goes to this app's own folder.
				String sharedStorage = Environment.getExternalStorageDirectory().getCanonicalPath() + "/";
				for (plugIndex = 0; plugIndex < searchPath.length; plugIndex++) {
					jarFile = new File(searchPath[plugIndex]);
					// getCanonicalPath resolves symlinks, so a path that only links into shared
					// storage is skipped too; the trailing "/" keeps a sibling directory whose
					// name merely begins with the same text from matching.
					if (jarFile.exists() && !jarFile.getCanonicalPath().startsWith(sharedStorage)) break;
				}
				
				if (plugIndex < searchPath.length) {
					
					// The parent loader is this class's own, so shared types such as Context
					// resolve to the app's classes; null means no native library path.
					DexClassLoader urlCL = new DexClassLoader(jarFile.toString(), other.getDir("dex", Context.MODE_PRIVATE).getPath(), null, this.getClass().getClassLoader());
					
					// Load the classes through the DexClassLoader instead of the default one.
					mBestaRealVoice  = urlCL.loadClass("com.dravoro.media.audio.realvoice.BestaPlayRealVoice");
					interfaces[0] = urlCL.loadClass("com.dravoro.media.audio.realvoice.BestaPlayRealVoice$OnPlayCompleteListener");
					System.out.printf("Successfully loaded external real voice class from %s\n", jarFile.toString());
					
				} else {
					// Jar not found: give up silently.
					return;
				}			
			}

			// getConstructor finds only a public constructor taking exactly one Context.
			Constructor ctor = mBestaRealVoice.getConstructor(new Class[] {Context.class});
			this.mClassInstance = ctor.newInstance(new Object[] {other});
	
			// Look up the methods; the argument types must match exactly.
			this.mIsSpeaking =  this.mBestaRealVoice.getDeclaredMethod("isSpeaking", new Class[] {});
			this.mStopPlay = this.mBestaRealVoice.getDeclaredMethod("StopPlay", new Class[] {});
			this.mRealVoicePlay = this.mBestaRealVoice.getDeclaredMethod("RealVoicePlay", new Class[] {String.class});
			this.mSetPlayCompleteListener  = this.mBestaRealVoice.getDeclaredMethod("setPlayCompleteListener", new Class[] {interfaces[0]});
		} catch (Exception e) {
			System.out.println("Oops! No RealVoice!");
		}
		
	}
		
	/**
	 * Calls the voice class makes on its completion-listener interface are routed to the handler's
	 * invoke method.
	 */
	public void setPlayCompleteListener (InvocationHandler invocationHandler) {
		
		if (mSetPlayCompleteListener != null)
		{
			
			Object arg[] = new Object[1];
			// A null handler clears the listener.
			arg[0] = invocationHandler == null ? null : Proxy.newProxyInstance(this.mBestaRealVoice.getClassLoader(), interfaces, invocationHandler);
			if (invocationHandler == null)
				System.out.println("set listener, the invocationHandler is null!");
			else
				System.out.println("set listener, the invocationHandler is not null!");
			// Failures are swallowed, so the caller cannot tell whether the listener was set.
			try {
				this.mSetPlayCompleteListener.invoke(mClassInstance, arg);
			} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {			
			} catch (InvocationTargetException e) {			
			}
		}else{
			System.out.println("mSetPlayCompleteListener is null");
		}
	}
	
	/**
	 * Returns false both when nothing is speaking and when the voice class is unavailable or the
	 * call fails.
	 */
	public boolean IsSpeaking() {
		if(mIsSpeaking != null)
		{
			Object arg[] = new Object[0];
			try {
				Object markId = this.mIsSpeaking.invoke(mClassInstance, arg);
				// invoke boxes a primitive return, so the cast unboxes it.
				return (Boolean)markId;
			} catch (IllegalArgumentException e) {			
			} catch (IllegalAccessException e) {			
			} catch (InvocationTargetException e) {			
			}		
		}
		return false;
	}
	
	public void StopPlay() {
		if(mStopPlay !=null)
		{
			Object arg[] = new Object[0];
			try {
				this.mStopPlay.invoke(mClassInstance, arg);
			} catch (IllegalArgumentException e) {			
			} catch (IllegalAccessException e) {			
			} catch (InvocationTargetException e) {			
			}	
		}
	}
	
	/**
	 * Returns the voice class's int result, or -1 when the method is missing or the call fails.
	 */
	public int RealVoicePlay(String str) {
		if(mRealVoicePlay != null)
		{
			Object arg[] = new Object[1];
			arg[0] = str;
			try {
				Object markId = this.mRealVoicePlay.invoke(mClassInstance, arg);
				return (Integer)markId;
			} catch (IllegalArgumentException e) {			
			} catch (IllegalAccessException e) {			
			} catch (InvocationTargetException e) {			
			}			
		}
		return -1;
	}
		
	/**
	 * Reads the static int ENGLISH_LANGUAGE, defaulting to 1 when the class was not loaded or the
	 * field is missing; for a static field getInt ignores its object argument.
	 */
	public int getENGLISH_LANGUAGE() {
		int ret = 1;
		try {
			if(this.mBestaRealVoice != null) {
				final Field engLang = mBestaRealVoice.getDeclaredField("ENGLISH_LANGUAGE");
				ret = engLang.getInt(this.mBestaRealVoice);
			}
		} catch (SecurityException e) {
		} catch (NoSuchFieldException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		}
		return ret;
	}

}
