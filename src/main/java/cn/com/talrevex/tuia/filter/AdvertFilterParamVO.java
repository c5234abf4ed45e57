/*
 * Holds the state one advert-filtering pass works on: the filter result, the request and its
 * response, the app detail, the anti-shield strategy and the city id. The constructor sets all six
 * fields, and the setters replace each one on its own.
 */
package cn.com.talrevex.tuia.filter;

import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.ShieldStrategyVO;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;

public class AdvertFilterParamVO {
	private FilterResult filterResult;
	private ObtainAdvertReq req;
	private AppDetail appDetail;
	private ObtainAdvertRsp rsp;
	/** 防屏蔽相关参数 */
	private ShieldStrategyVO shieldStrategyVO; 
	private String cityId;

	/**
	 * Arguments come in the order filterResult, req, shieldStrategyVO, cityId, appDetail, rsp,
	 * which differs from the field order. None is checked for null.
	 */
	public AdvertFilterParamVO(FilterResult filterResult, ObtainAdvertReq req, ShieldStrategyVO shieldStrategyVO,
			String cityId,AppDetail appDetail, ObtainAdvertRsp rsp) {
		this.filterResult = filterResult;
		this.req = req;
		this.shieldStrategyVO = shieldStrategyVO;
		this.cityId = cityId;
		this.appDetail = appDetail;
		this.rsp = rsp;
	}
	public FilterResult getFilterResult() {
		return filterResult;
	}
	public void setFilterResult(FilterResult filterResult) {
		this.filterResult = filterResult;
	}
	public ObtainAdvertReq getReq() {
		return req;
	}
	public void setReq(ObtainAdvertReq req) {
		this.req = req;
	}
	public ShieldStrategyVO getShieldStrategyVO() {
		return shieldStrategyVO;
	}
	public void setShieldStrategyVO(ShieldStrategyVO shieldStrategyVO) {
		this.shieldStrategyVO = shieldStrategyVO;
	}
	public String getCityId() {
		return cityId;
	}
	public void setCityId(String cityId) {
		this.cityId = cityId;
	}
	public AppDetail getAppDetail() {
		return appDetail;
	}
	public void setAppDetail(AppDetail appDetail) {
		this.appDetail = appDetail;
	}
	public ObtainAdvertRsp getRsp() {
		return rsp;
	}
	public void setRsp(ObtainAdvertRsp rsp) {
		this.rsp = rsp;
	}
	
}
