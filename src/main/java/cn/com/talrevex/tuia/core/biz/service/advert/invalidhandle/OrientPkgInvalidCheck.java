package cn.com.talrevex.tuia.core.biz.service.advert.invalidhandle;

/**
 * 配置包无效后发送钉钉消息提醒接口类
 */
public interface OrientPkgInvalidCheck {

	/**
	 * 钉钉无效投放原因告警规则接口
	 */
	public Boolean doCheck(OrientPkgDingNoticeRequest param);

}
