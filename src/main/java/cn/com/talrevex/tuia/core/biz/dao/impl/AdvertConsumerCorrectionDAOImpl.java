/*
 * Stores and reads advert consumer correction rows through MyBatis. It offers an insert, lookups
 * by one advert or several adverts within a time range, a lookup for one advert on a given day,
 * and an update of the correction total by id. None of the methods catch exceptions, so database
 * errors reach callers unwrapped.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.biz.dao.AdvertConsumerCorrectionDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumerCorrectionDO;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.HashedMap;
import org.springframework.stereotype.Repository;

/**
 * With no bean name given, Spring registers this repository under the name
 * advertConsumerCorrectionDAOImpl.
 */
@Repository
public class AdvertConsumerCorrectionDAOImpl extends BaseDao implements AdvertConsumerCorrectionDAO {

    @Override
    public int insert(AdvertConsumerCorrectionDO consumerCorrectionDO) {
        return this.getSqlSession().insert(this.getStamentNameSpace("insert"), consumerCorrectionDO);
    }

    @Override
    public List<AdvertConsumerCorrectionDO> selectByAdvertId(Long advertId, Date beginTime, Date endTime) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("advertId", advertId);
        params.put("beginTime", beginTime);
        // beginTime and endTime are passed as given; nulls are not replaced with defaults.
        params.put("endTime", endTime);
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectByAdvertId"), params);
    }

    /** 根据多个广告id获取纠偏数据 */
    @Override
    public List<AdvertConsumerCorrectionDO> selectByAdvertIds(List<Long> advertIds, Date beginTime, Date endTime) {
        // A null or empty id list returns the unmodifiable Collections.EMPTY_LIST without running
        // a query.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.EMPTY_LIST;
        }
        Map<String, Object> params = new HashedMap(3);
        params.put("advertIds", advertIds);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectByAdvertIds"), params);
    }

    @Override
    public AdvertConsumerCorrectionDO selectByAdvertIdCurDate(Long advertId, Date curDate) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("advertId", advertId);
        params.put("curDate", curDate);
        // selectOne returns null when no row matches and throws if more than one does.
        return this.getSqlSession().selectOne(this.getStamentNameSpace("selectByAdvertIdCurDate"), params);
    }

    @Override
    public int updateCorrectionTotalById(AdvertConsumerCorrectionDO consumerCorrectionDO) {
        // Returns the updated row count.
        return this.getSqlSession().update(this.getStamentNameSpace("updateCorrectionTotalById"), consumerCorrectionDO);
    }


}
