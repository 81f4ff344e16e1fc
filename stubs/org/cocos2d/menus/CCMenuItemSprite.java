// Engine stand-in for cocos2d for Android: nothing is drawn.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItemSprite extends CCNode {
}
