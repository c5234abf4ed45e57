/*
 * Reads and updates advert rows. It handles status changes and single lookups by id with or
 * without region ids. It also lists valid adverts overall, per account, per account list, or per
 * advert plan. Status updates and id lookups log any failure and wrap it in TuiaException
 * E0100001. queryValidAdvertIds instead logs and returns an empty list, and the remaining list
 * queries let exceptions propagate.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository("advertDAO")
public class AdvertDAOImpl extends TuiaBaseDao implements AdvertDAO {


    @Override
    public int updateValidStatus(Long advertId, Integer status)
            throws TuiaException {
        try {
            Map<String, Object> param = Maps.newHashMap();
            param.put("advertId", advertId);
            param.put("status", status);
            // The current epoch milliseconds are passed as times, read from this JVM's clock at
            // call time rather than taken from the database.
            param.put("times", System.currentTimeMillis());
            return getSqlSession().update(getStamentNameSpace("updateValidStatus"), param);
        } catch (Exception e) {
            logger.error("updateValidStatus happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public AdvertDO getAdvertById(Long id) throws TuiaException {
        try {
            return this.getSqlSession().selectOne(this.getStamentNameSpace("getAdvertById"), id);
        } catch (Exception e) {
            logger.error("getAdvertById happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public AdvertDO getAdvertNoRegionIdsById(Long id) throws TuiaException {
        try {
            return this.getSqlSession().selectOne(this.getStamentNameSpace("getAdvertNoRegionIdsById"), id);
        } catch (Exception e) {
            logger.error("getAdvertNoRegionIdsById happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public List<AdvertDO> queryValidAdvertIds() {
        try {
            return this.getSqlSession().selectList(this.getStamentNameSpace("queryValidAdvertIds"));
        } catch (Exception e) {
            // The failure is only logged, and execution falls through to return a fresh mutable
            // empty list, so callers cannot tell an error from having no valid adverts.
            logger.error("queryValidAdvertIds happen [DB] error!", e);
        }
        return Lists.newArrayList();
    }

    @Override
    public List<Long> selectByAccountIds(List<Long> accountIds) {
        // Null or empty accountIds return an immutable empty list. Otherwise the id list itself,
        // not a map, is the statement parameter.
        if (CollectionUtils.isEmpty(accountIds)) {
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectByAccountIds"), accountIds);
    }

    @Override
    public List<AdvertDO> queryAccountValidAdvertIds(Long accountId) {
        return this.getSqlSession().selectList(this.getStamentNameSpace("queryAccountValidAdvertIds"), accountId);
    }

    @Override
    public List<AdvertDO> getAdvertsByAdvertPlanId(Long advertPlanId) {
        return this.getSqlSession().selectList(this.getStamentNameSpace("getAdvertsByAdvertPlanId"), advertPlanId);
    }
}
