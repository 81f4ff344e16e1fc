/*
 * Two-step callback in which beforeHandle comes first, then afterHandle with a source and
 * arguments.
 */
package com.sydatro.game.util;

public interface LogicalHandleCallBack {

	void beforeHandle();

	void afterHandle(Object source, Object... args);
}
