// Engine stand-in for cocos2d for Android: nothing is drawn.
package org.cocos2d.nodes;

import android.app.Activity;

public class CCDirector {

	public static Activity theApp;
	private static final CCDirector director = new CCDirector();

	public static CCDirector sharedDirector() {
		return director;
	}

	public Activity getActivity() {
		return theApp;
	}
}
