/*
 * Reads consumption totals keyed by a date string, per account, per advert and for a batch of
 * accounts. The two single-value reads put their arguments into a parameter map, cast the selected
 * result to Long, and log any failure before wrapping it in TuiaException with code E0100001. The
 * batch read returns early on an empty id list and lets exceptions propagate.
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

    /**
     * 根据账户id，获取账户当天所有的消耗
     * @param accountId
     * @param curDate
     * @return
     * @throws TuiaException
     */
    @Override
    public Long getTotalFeeByAccountId(Long accountId, String curDate) throws TuiaException {
        try{
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("accountId",accountId);
            param.put("curDate",curDate);
            // The cast passes a null result through unchanged, so callers must handle null. A
            // result that is not a Long raises ClassCastException, which the catch below turns
            // into TuiaException.
            return (Long)this.getSqlSession().selectOne(this.getStamentNameSpace("getTotalFeeByAccountId"), param);
        }catch (Exception e){
            logger.error("getTotalFeeByAccountId happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public Long getTodayConsumeByAdvertId(Long advertId, String curDate) throws TuiaException {
        try {
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("advertId", advertId);
            param.put("curDate", curDate);
            return (Long)this.getSqlSession().selectOne(this.getStamentNameSpace("getTodayConsumeByAdvertId"), param);
        } catch (Exception e) {
            logger.error("getTodayConsumeByAdvertId happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public List<AdvertConsumeDO> getTotalFeeByAccountIds(List<Long> accountIds,String curDate) {
        // CollectionUtils.isEmpty is true for both null and an empty list. In that case no query
        // runs and the immutable Collections.emptyList() is returned, so callers must not add to
        // it.
        if(CollectionUtils.isEmpty(accountIds)){
            return Collections.emptyList();
        }
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("accountIds", accountIds);
        // The map keys must match the names the statement refers to.
        param.put("curDate", curDate);
        return this.getSqlSession().selectList(this.getStamentNameSpace("getTotalFeeByAccountIds"), param);
    }
}
