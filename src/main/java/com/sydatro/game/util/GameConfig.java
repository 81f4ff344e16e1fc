/*
 * Global mutable settings for pay mode and operator type.
 */
package com.sydatro.game.util;

public class GameConfig {

	//0=免费，大于0=计费
	public static int payMode = 1;
	//0=移动
	public static int operatorType = 0;
}
