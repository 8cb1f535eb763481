/*
 * Wraps the created provider in a proxy. Other calls reach the original provider, and the
 * exceptions it throws are rethrown unwrapped. Both offsets stay 0 until select is called.
 */
package devicestub;

import android.webkit.WebView;
import android.webkit.WebViewProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * Stand-in for the device's WebView: its provider also has the members that SignHelper reaches by
 * reflection, the user's selection (getBeginNodeOffset, the characters selected; getEndNodeOffset,
 * the characters before them) and the switches setShowCrossSearchWin and setShowSelectActionMode.
 * Everything else is Robolectric's provider. A test or the example selects with select.
 * Registered in robolectric.properties.
 */
@Implements(WebView.class)
public class ShadowDeviceWebView extends ShadowWebView {
	public interface SelectionProvider {
		int getBeginNodeOffset();
		int getEndNodeOffset();
		void setShowCrossSearchWin(boolean isShow);
		void setShowSelectActionMode(boolean isShow);
	}

	@RealObject
	private WebView webView;
	private int selected;
	private int before;
	public boolean showCrossSearchWin = true;
	public boolean showSelectActionMode = true;

	public void select(int charactersBefore, int charactersSelected) {
		before = charactersBefore;
		selected = charactersSelected;
	}

	@Implementation
	@Override
	public void ensureProviderCreated() {
		super.ensureProviderCreated();
		Object provider = ReflectionHelpers.getField(webView, "mProvider");
		ReflectionHelpers.setField(webView, "mProvider", Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {WebViewProvider.class, SelectionProvider.class}, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getBeginNodeOffset":
				return selected;
			case "getEndNodeOffset":
				return before;
			case "setShowCrossSearchWin":
				showCrossSearchWin = (Boolean) args[0];
				return null;
			case "setShowSelectActionMode":
				showSelectActionMode = (Boolean) args[0];
				return null;
			default:
				try {
					return method.invoke(provider, args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		}));
	}
}
