/*
 * Bundles the request, app details, shielding strategy, city id, response and filter log result of
 * one ad-filtering call into one mutable object, so they can travel together as a single argument.
 * The constructor sets all six references, and each has a plain getter and setter. Nothing is
 * validated or copied, so callers share the same request, response and result instances.
 */
package cn.com.talrevex.tuia.filter;

import cn.com.talrevex.tuia.domain.model.AppDetail;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.ShieldStrategyVO;
import cn.com.tuia.advert.model.ObtainDirectAdvertReq;
import cn.com.tuia.advert.model.ObtainDirectAdvertRsp;

public class AdvertFilterParamVO {
    private FilterResult filterResult; //过滤日志结果
    private ObtainDirectAdvertReq req; //输入参数
    private AppDetail appDetail; //应用信息
    private ObtainDirectAdvertRsp rsp; //输出参数
    private ShieldStrategyVO shieldStrategyVO; //屏蔽策略

    private String cityId; //ip_city


    /**
     * Parameters come in a different order from the fields: the city id is fourth, before the app
     * details and the response. Any argument may be null and is stored as given.
     */
    public AdvertFilterParamVO(FilterResult filterResult, ObtainDirectAdvertReq req, ShieldStrategyVO shieldStrategyVO, String cityId,AppDetail appDetail,ObtainDirectAdvertRsp rsp) {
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

    public ObtainDirectAdvertReq getReq() {
        return req;
    }

    public void setReq(ObtainDirectAdvertReq req) {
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

    public ObtainDirectAdvertRsp getRsp() {
        return rsp;
    }

    /**
     * Replaces only the reference held here, so code that already called getRsp keeps the old
     * object.
     */
    public void setRsp(ObtainDirectAdvertRsp rsp) {
        this.rsp = rsp;
    }

}
