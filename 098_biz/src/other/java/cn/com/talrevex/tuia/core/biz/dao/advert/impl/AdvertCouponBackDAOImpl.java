/*
 * Adds and updates advert coupon-back records by handing the whole AdvertCouponBackDO to a named
 * statement through the session inherited from BaseDao. Each method returns the int that the
 * session call gives back.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertCouponBackDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertCouponBackDO;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertCouponBackDAOImpl extends BaseDao implements AdvertCouponBackDAO {

    @Override
    public int addAdvertCouponBack(AdvertCouponBackDO advertCouponBackDO) {
        return getSqlSession().insert(getStatementNameSpace("addAdvertCouponBack"), advertCouponBackDO);
    }

    @Override
    public int updateAdvertCouponBack(AdvertCouponBackDO advertCouponBackDO) {
        return getSqlSession().insert(getStatementNameSpace("updateAdvertCouponBack"), advertCouponBackDO);
    }
}
