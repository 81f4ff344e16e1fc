// Engine stand-in for cocos2d for Android: nothing is drawn.
package org.cocos2d.opengl;

public class GLSurfaceView {

	public static boolean noPause;
}
