/*
 * Reads each advert's share of coupon claims through getStatisticsSqlSessionNew, not the
 * getSqlSession used by the other DAOs, and wraps any failure in TuiaCoreException E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertCouponPercent;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertCouponPercent;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertCouponPercentDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 广告在优惠券领取的占比dao
 *
 */
@Repository("advertCouponPercentDAO")
public class AdvertCouponPercentDAOImpl extends BaseDao implements AdvertCouponPercentDAO {


    /**
     * The date for the whole query comes from the first request only and is sent as curDate next
     * to the full list. An empty list fails at get(0) inside the try and surfaces as
     * TuiaCoreException, just like a database error.
     */
    @Override
    public List<RspAdvertCouponPercent> getAdvertCouponPercentByType(List<ReqAdvertCouponPercent> couponPercent) throws TuiaCoreException {
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("curDate",couponPercent.get(0).getCurDate());
            map.put("list",couponPercent);
            return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAdvertCouponPercentByType"), map);
        } catch (Exception e) {
            logger.error("AdvertCouponPercentDAOImpl.getAdvertCouponPercentByTypeInterval happen DB error",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
