package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

/**
 * 广告因为无效等原因关停时发送钉钉消息提醒时是否有必要发送 校验广告状态是否满足条件（是否 有必要发送钉钉消息提醒）
 **/
public interface AdvertInvalidCheck {

	/**
	 * 具体的 校验类实现
	 * @param request
	 * @return
	 */
	Boolean doCheck(SendDingNoticeRequest request);
}
