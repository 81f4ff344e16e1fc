// Engine stand-in for cocos2d for Android: nothing is drawn.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
}
