/*
 * Defines integer codes for the page, window or feature through which the user reached a piece of
 * software, running from the default entry at 0 to automatic install at 37 with no gaps or
 * repeats. The codes are plain compile-time constants, so callers compare or send the int value
 * itself rather than an instance. Static final ints are inlined into callers at compile time, so
 * changing a number here only reaches code that is recompiled. Any receiver that decodes these
 * values must use the same numbering. A new entry should take the next free number to keep the
 * range contiguous.
 */
package MTT;

import java.io.Serializable;

/**
 * 打开软件入口
 */
public final class ACTION_SOURCE implements Serializable {
	
	/**
	 * 默认
	 */
	public final static int _SRC_DEFAULT = 0;
	
	/**
	 * 专栏页
	 */
	public final static int _SRC_COLUMN = 1;
	
	/**
	 * 组页
	 */
	public final static int _SRC_GROUP = 2;
	
	/**
	 * 软件详情页
	 */
	public final static int _SRC_DETAIL = 3;
	
	/**
	 * 广告窗
	 */
	public final static int _SRC_ADV = 4;
	
	/**
	 * 搜索
	 */
	public final static int _SRC_SEARCH = 5;
	
	/**
	 * 升级窗
	 */
	public final static int _SRC_UPGRADE = 6;
	
	/**
	 * 服务端最新更新页
	 */
	public final static int _SRC_SERVER = 7;
	
	/**
	 * 快捷键设置页
	 */
	public final static int _SRC_FASTLINK_PAGE = 8;
	
	/**
	 * prview页
	 */
	public final static int _SRC_PREVIEW = 9;
	
	/**
	 * CP页
	 */
	public final static int _SRC_CPPAGE = 10;
	
	/**
	 * 首页
	 */
	public final static int _SRC_INDEX = 11;
	
	/**
	 * 我的应用
	 */
	public final static int _SRC_MYAPPS = 12;
	
	/**
	 * 活动
	 */
	public final static int _SRC_ACTION = 13;
	
	/**
	 * 排行榜
	 */
	public final static int _SRC_PAILIDE = 14;
	
	/**
	 * 书签
	 */
	public final static int _SRC_BOOKMARK = 15;
	
	/**
	 * 地址栏
	 */
	public final static int _SRC_ADDRESS_BAR = 16;
	
	/**
	 * push
	 */
	public final static int _SRC_PUSH = 17;
	
	/**
	 * Launcher桌面
	 */
	public final static int _SRC_PHONE_DESKTOP = 18;
	
	/**
	 * 应用商店边栏
	 */
	public final static int _SRC_MARKET_SERACH = 19;
	
	/**
	 * 应用商店详情页面
	 */
	public final static int _SRC_MARKET_DETAIL = 20;
	
	/**
	 * 精简版_分享
	 */
	public final static int _SRC_SHARE = 21;
	
	/**
	 * 精简版_首页工具栏
	 */
	public final static int _SRC_LIGHT_TOOBAR = 22;
	
	/**
	 * 精简版_我要
	 */
	public final static int _SRC_IWANT = 23;
	
	/**
	 * 精简版_图片下载模式
	 */
	public final static int _SRC_LIGHT_PICDOWN = 24;
	
	/**
	 * 精简版_夜间模式
	 */
	public final static int _SRC_LIGHT_NIGHTMODE = 25;
	
	/**
	 * 精简版_Push设置
	 */
	public final static int _SRC_LIGHT_PUSH = 26;
	
	/**
	 * 精简版_离线下载
	 */
	public final static int _SRC_LIGHT_OFFLINEDOWN = 27;
	
	/**
	 * 精简版_正文页分享
	 */
	public final static int _SRC_LIGHT_SHARE = 28;
	
	/**
	 * 精简版_正文页
	 */
	public final static int _SRC_LIGHT_DETAIL = 29;
	
	/**
	 * 精简版_正文页收藏
	 */
	public final static int _SRC_LIGHT_DETAILTOSTROE = 30;
	
	/**
	 * 精简版_更换皮肤
	 */
	public final static int _SRC_LIGHT_SWITCHTYPE = 31;
	
	/**
	 * pushtips
	 */
	public final static int _SRC_PUSH_TIPS = 32;
	
	/**
	 * 频道包 
	 */
	public final static int _SRC_CHANNEL_PACK = 33;
	
	/**
	 * 直接搜索
	 */
	public final static int _SRC_SEARCH_DIRECT = 34;
	
	/**
	 * 推送-发送到桌面
	 */
	public final static int _SRC_SEND_TO_DESCK = 35;
	
	/**
	 * CMD推送
	 */
	public final static int _SRC_PUSH_CMD = 36;
	
	/**
	 * 助手 - 自动安装
	 */
	public final static int _SRC_AUTO_INSTALL = 37;


	/**
	 * The class has no instance fields, so an instance carries no data and serializing it records
	 * only the class; the codes are always reached statically.
	 */
	public ACTION_SOURCE() {
	}
}
