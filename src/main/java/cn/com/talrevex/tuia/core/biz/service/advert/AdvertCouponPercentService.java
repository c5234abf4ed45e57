/*
 * Declares coupon-percent lookups by type and flow estimates for adverts.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertCouponPercent;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertFlowEstimate;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertCouponPercent;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

public interface AdvertCouponPercentService {

    List<RspAdvertCouponPercent> getAdvertCouponPercentByType(List<ReqAdvertCouponPercent> reqList) throws TuiaCoreException;

    RspAdvertCouponPercent getAdvertFlowEstimate(ReqAdvertFlowEstimate req);
    
    /**
     * Takes precomputed inputs: coupon ids, a map from property id to Double percent, and a
     * two-level Long array of property ids. It returns the same result type as
     * getAdvertFlowEstimate.
     */
    RspAdvertCouponPercent getRspAdvertCouponPercent(ReqAdvertFlowEstimate req,List<Long> advertCouponId,
    	Map<Long, Double> propertyPercentMap, Long[][] advertPropertyIdsArr);
}
