// Engine stand-in for cocos2d for Android: nothing is drawn.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence {

	public static CCFiniteTimeAction actions(CCFiniteTimeAction... actions) {
		return (target, next) -> run(actions, 0, target, next);
	}

	private static void run(CCFiniteTimeAction[] actions, int i, CCNode target, Runnable next) {
		if (i == actions.length)
			next.run();
		else
			actions[i].run(target, () -> run(actions, i + 1, target, next));
	}
}
