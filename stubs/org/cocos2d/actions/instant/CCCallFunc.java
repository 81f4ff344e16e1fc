// Engine stand-in for cocos2d for Android: nothing is drawn.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public class CCCallFunc {

	/** Calls the target's public no-argument method of that name. */
	public static CCFiniteTimeAction action(Object target, String selector) {
		return (node, next) -> {
			try {
				target.getClass().getMethod(selector).invoke(target);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(selector, e);
			}
			next.run();
		};
	}
}
