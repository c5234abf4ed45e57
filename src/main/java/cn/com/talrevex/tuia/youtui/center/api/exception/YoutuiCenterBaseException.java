package cn.com.talrevex.tuia.youtui.center.api.exception;

/**
 *
 * 异常接口定义
 */

public interface YoutuiCenterBaseException<T> {

	/**
	 *
	 * 获取异常码
	 *
	 */
	public String getCode();

}
