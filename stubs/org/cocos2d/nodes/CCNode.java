// Engine stand-in for cocos2d for Android: nothing is drawn.
package org.cocos2d.nodes;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public class CCNode {

	private static final Handler HANDLER = new Handler(Looper.getMainLooper());
	private final List<CCNode> children = new ArrayList<>();
	private CCNode parent;

	/**
	 * z is ignored and children stay in adding order, unlike cocos2d, which sorts them by z.
	 */
	public CCNode addChild(CCNode child, int z) {
		child.parent = this;
		children.add(child);
		return child;
	}

	public List<CCNode> getChildren() {
		return children;
	}

	/** Leaves the parent and, as the engine's cleanup does, drops the pending actions. */
	public void removeSelf() {
		stopAllActions();
		if (parent != null)
			parent.children.remove(this);
		parent = null;
	}

	public void runAction(CCFiniteTimeAction action) {
		action.run(this, () -> { });
	}

	/** Runs the task after the given seconds unless stopAllActions comes first. */
	public void runLater(Runnable task, float seconds) {
		HANDLER.postDelayed(task, this, (long) (seconds * 1000));
	}

	public void stopAllActions() {
		HANDLER.removeCallbacksAndMessages(this);
	}
}
