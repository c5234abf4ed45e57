/*
 * Stores and queries coupon-back records for adverts through MyBatis statements named via
 * getStatementNameSpace. Lookups work by advert id, by a list of advert ids, by coupon name or by
 * URL. The name and URL lookups return bare advert ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertCouponBackDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertCouponBackDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertCouponBackDAOImpl extends BaseDao implements AdvertCouponBackDAO {

    @Override
    public int addAdvertCouponBack(AdvertCouponBackDO advertCouponBackDO) {
        return getSqlSession().insert(getStatementNameSpace("addAdvertCouponBack"), advertCouponBackDO);
    }


    /**
     * Runs the update statement through insert(). In MyBatis this executes the statement the same
     * way and still returns the affected-row count.
     */
    @Override
    public int updateAdvertCouponBack(AdvertCouponBackDO advertCouponBackDO) {
        return getSqlSession().insert(getStatementNameSpace("updateAdvertCouponBack"), advertCouponBackDO);
    }

    /**
     * Wraps the advert id in a one-key map under advertId. A missing coupon yields null.
     */
    @Override
    public AdvertCouponBackDO findCoupon(Long advertId) {
        Map<String, Object> param = new HashMap<>(1);
        param.put("advertId", advertId);
        return (AdvertCouponBackDO) getSqlSession().selectOne(getStatementNameSpace("findCoupon"), param);
    }

    /**
     * Returns only advert ids, one per matching row.
     */
    @Override
    public List<Long> findAdvertIdsByName(String couponName) {
        return getSqlSession().selectList(getStatementNameSpace("findAdvertIdsByName"), couponName);
    }

    @Override
    public List<AdvertCouponBackDO> findCouponByAdvertIds(List<Long> advertIds) {
        return getSqlSession().selectList(getStatementNameSpace("findCouponByAdvertIds"), advertIds);
    }

    @Override
    public List<Long> selectAdvetIdsByUrl(String url) {
        return getSqlSession().selectList(getStatementNameSpace("selectAdvetIdsByUrl"), url);
    }
}
