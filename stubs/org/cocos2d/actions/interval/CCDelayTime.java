// Engine stand-in for cocos2d for Android: nothing is drawn.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public class CCDelayTime {

	public static CCFiniteTimeAction action(float t) {
		return (target, next) -> target.runLater(next, t);
	}
}
