package com.zalriro.teacher.uc;

/**
 * Mutable static settings; every ID starts at 0 and debugMode at false.
 */
public class UCSdkConfig {
	
	/**
	 * 将此修改为优九平台的游戏ID
	 */
	public static int gameId = 0;
	
	/**
	 * 将此修改为优九平台的CP ID
	 */
	public static int cpId = 0;

	/**
	 * 服务器ID，默认填 0
	 */
	public static int serverId = 0;

	/**
	 * 【设置为true时，走优九沙箱测试环境。】 <br/>
	 * 【设置为false时，走优九正式环境。】 <br/>
	 * 【请在发布前，打包、上传前改为false】
	 */
	public static boolean debugMode = false;
}
