/*
 * Implements coupon-back lookups on the base DAO's session: one record per advert id, or a list of
 * records for many ids.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.dao.advert.AdvertCouponBackDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertCouponBackDO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertCouponBackDAOImpl extends TuiaBaseDao implements AdvertCouponBackDAO {

    @Override
    public AdvertCouponBackDO getAdvertCouponBack(Long advertId) {
        return getSqlSession().selectOne(getStamentNameSpace("getAdvertCouponBack"), advertId);
    }

    @Override
    public List<AdvertCouponBackDO> getAdvertCouponBackList(List<Long> advertIds) {
        // A null or empty id list short-circuits to a fresh ArrayList, so no statement runs with
        // no ids bound.
        if(CollectionUtils.isEmpty(advertIds)){
            return new ArrayList<>();
        }
        return getSqlSession().selectList(getStamentNameSpace("getAdvertCouponBackList"), advertIds);
    }

}
