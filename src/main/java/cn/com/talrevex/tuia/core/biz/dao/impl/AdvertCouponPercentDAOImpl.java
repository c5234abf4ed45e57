/*
 * Fetches advert coupon percentages for a batch of requests through the statistics session. It
 * sends the whole request list together with one shared curDate.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertCouponPercent;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertCouponPercent;
import cn.com.talrevex.tuia.core.biz.dao.AdvertCouponPercentDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("advertCouponPercentDAO")
public class AdvertCouponPercentDAOImpl extends BaseDao implements AdvertCouponPercentDAO {

    @Override
    public List<RspAdvertCouponPercent> getAdvertCouponPercentByType(List<ReqAdvertCouponPercent> couponPercent)
            throws TuiaCoreException {
        try {
            Map<String, Object> map = new HashMap<>(2);
            // The map's curDate is taken from the first request alone. A null or empty list throws
            // at this line, and the catch wraps that exception as TuiaCoreException.
            map.put("curDate", couponPercent.get(0).getCurDate());
            map.put("list", couponPercent);
            // This query runs on statisticsSqlSessionNew rather than getSqlSession().
            return this.statisticsSqlSessionNew.selectList(this.getStamentNameSpace
                    ("getAdvertCouponPercentByType"), map);
        } catch (Exception e) {
            logger.error("AdvertCouponPercentDAOImpl.getAdvertCouponPercentByTypeInterval happen DB error", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

}
