/*
 * Holds one app and advert pair's daily launch and click page-view counts, a potential launch
 * count and a trade name, with plain getters and setters and a reflective toString.
 */
package cn.com.talrevex.tuia.core.biz.job.model.abnormal;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AppAdvertLunchVO {
	private Long app_id ; //应用ID
	private Long advert_id ; //广告ID
	/**
	 * The counters start at zero, so a new object reads 0 rather than null; a setter can still
	 * replace them with null.
	 */
	private Long launch_pv=Long.valueOf("0"); //日发起pv
	private Long click_pv=Long.valueOf("0"); //日点击pv
	private String tradeName;
	private Long potentia_launch_pv=Long.valueOf(0);
	
	public String getTradeName() {
		return tradeName;
	}

	public void setTradeName(String tradeName) {
		this.tradeName = tradeName;
	}

	public Long getApp_id() {
		return app_id;
	}

	public void setApp_id(Long app_id) {
		this.app_id = app_id;
	}

	public Long getAdvert_id() {
		return advert_id;
	}

	public void setAdvert_id(Long advert_id) {
		this.advert_id = advert_id;
	}

	public Long getLaunch_pv() {
		return launch_pv;
	}

	public void setLaunch_pv(Long launch_pv) {
		this.launch_pv = launch_pv;
	}

	public Long getClick_pv() {
		return click_pv;
	}

	public void setClick_pv(Long click_pv) {
		this.click_pv = click_pv;
	}

	public Long getPotentia_launch_pv() {
		return potentia_launch_pv;
	}

	public void setPotentia_launch_pv(Long potentia_launch_pv) {
		this.potentia_launch_pv = potentia_launch_pv;
	}
	

	@Override
	public String toString() {
		// Reflection lists every field, including tradeName and the potential launch count,
		// without a hand-written field list.
		return ToStringBuilder.reflectionToString(this);
	}
	
	
	
	

}
