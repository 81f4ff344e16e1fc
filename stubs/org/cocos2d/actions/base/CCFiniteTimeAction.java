// Engine stand-in for cocos2d for Android: nothing is drawn.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public interface CCFiniteTimeAction {

	/** Does the action on the target, then runs next. */
	void run(CCNode target, Runnable next);
}
