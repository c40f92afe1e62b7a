package MTT;

import java.io.Serializable;

/**
 * 精简版 推送开关
 */
public final class APP_PUSH_SWITCH implements Serializable {
	
	/**
	 * //off
	 */
	public final static int _APP_PUSH_OFF = 0;
	/**
	 * //on
	 */
	public final static int _APP_PUSH_ON = 1;
	/**
	 * //不属于开关选项，是否push，需删除
	 */
	public final static int _APP_PUSH_DEL = 2;
	/**
	 * //亮屏提醒推送选项
	 */
	public final static int _APP_PUSH_ONOFF = 3;

}
