/*
 * Sums consumption through the shared SQL session, keyed by a date string plus either one account,
 * advert or advert plan id, or a list of account ids. The three single-id lookups build a
 * two-entry parameter map and cast the single result to Long. If anything fails, they log the
 * error and rethrow it as a TuiaException with ErrorCode.E0100001. The list lookup has no such
 * wrapping.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.advert.AdvertConsumeDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertConsumeDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository(value = "advertConsumeDAO")
public class AdvertConsumeDAOImpl extends TuiaBaseDao implements AdvertConsumeDAO {

    @Override
    public Long getTotalFeeByAccountId(Long accountId, String curDate) throws TuiaException {
        try{
            Map<String, Object> param = new HashMap<>();
            param.put("accountId", accountId);
            param.put("curDate", curDate);
            // selectOne gives null when the statement returns no row, so callers may get null
            // rather than zero. The cast sits inside the try, so a non-Long result also surfaces
            // as a TuiaException.
            return (Long)getSqlSession().selectOne(this.getStamentNameSpace("getTotalFeeByAccountId"),param);
        }catch (Exception e){
            logger.error("getTotalFeeByAccountId happen [DB] error!",e);
            throw new TuiaException(ErrorCode.E0100001,e);
        }
    }

    @Override
    public Long getTodayConsumeByAdvertId(Long advertId,  String curDate) throws TuiaException {
        try{
            Map<String, Object> param = new HashMap<>();
            param.put("advertId", advertId);
            param.put("curDate", curDate);
            return (Long)getSqlSession().selectOne(this.getStamentNameSpace("getTodayConsumeByAdvertId"),param);
        }catch (Exception e){
            logger.error("getTodayConsumeByAdvertId happen [DB] error!",e);
            throw new TuiaException(ErrorCode.E0100001,e);
        }
    }

    @Override
    public List<AdvertConsumeDO> getTotalFeeByAccountIds(List<Long> accountIds, String curDate){
        // A null or empty id list returns an immutable empty list without touching the database.
        if (CollectionUtils.isEmpty(accountIds)) {
            return Collections.emptyList();
        }
        Map<String, Object> param = new HashMap<>();
        param.put("accountIds", accountIds);
        param.put("curDate", curDate);
        // Exceptions here propagate unwrapped, unlike in the other three methods.
        return getSqlSession().selectList(getStamentNameSpace("getTotalFeeByAccountIds"), param);
    }

    @Override
    public Long getTodayConsumeByAdvertPlanId(Long advertPlanId, String curDate) throws TuiaException {
        try{
            Map<String, Object> param = new HashMap<>();
            param.put("advertPlanId", advertPlanId);
            param.put("curDate", curDate);
            // Same shape as the other single-id lookups, keyed by advertPlanId.
            return (Long)getSqlSession().selectOne(this.getStamentNameSpace("getTodayConsumeByAdvertPlanId"),param);
        }catch (Exception e){
            logger.error("getTodayConsumeByAdvertPlanId happen [DB] error!",e);
            throw new TuiaException(ErrorCode.E0100001,e);
        }
    }

}
