/*
 * Declares one batch lookup that turns a list of ReqAdvertCouponPercent requests into a list of
 * RspAdvertCouponPercent results, and may throw TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertCouponPercent;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertCouponPercent;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertCouponPercentDAO {
    /**
     * 根据类型批量获取优惠券占比信息
     *
     * @param request:
     * @return java.util.List<cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertCouponPercent>
     */
    List<RspAdvertCouponPercent> getAdvertCouponPercentByType(List<ReqAdvertCouponPercent> request) throws TuiaCoreException;
}
