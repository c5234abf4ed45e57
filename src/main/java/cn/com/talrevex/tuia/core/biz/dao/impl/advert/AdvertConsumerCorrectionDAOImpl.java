/*
 * Records and reads per-advert consumption corrections. Lookups for one advert or many put a begin
 * and end time in a map alongside the id or ids. selectByAdvertIdCurDate finds the row for an
 * advert on a given date, and updateCorrectionTotalById rewrites a row's total. Only the
 * multi-advert lookup wraps failures in TuiaCoreException; the rest let exceptions pass through.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertConsumerCorrectionDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumerCorrectionDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * 广告消耗实时数据订正DAO实现类
 *
 */
@Repository
public class AdvertConsumerCorrectionDAOImpl extends BaseDao implements AdvertConsumerCorrectionDAO {

    @Override
    public int insert(AdvertConsumerCorrectionDO consumerCorrectionDO) {
        return getSqlSession().insert(getStatementNameSpace("insert"),consumerCorrectionDO);
    }

    /**
     * beginTime and endTime are passed as they are, including null, so how an open bound is
     * treated is left to the statement.
     */
    @Override
    public List<AdvertConsumerCorrectionDO> selectByAdvertId(Long advertId, Date beginTime, Date endTime) {
        Map<String,Object> params= Maps.newHashMap();
        params.put("advertId",advertId);
        params.put("beginTime",beginTime);
        params.put("endTime",endTime);
        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertId"),params);
    }

    /**
     * A null or empty id list returns an immutable empty list before any query. Otherwise any
     * failure is logged and rethrown as TuiaCoreException E0002001.
     */
    @Override
    public List<AdvertConsumerCorrectionDO> selectByAdvertIds(List<Long> advertIds, Date beginTime, Date endTime) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        } else {
            try {
                Map<String,Object> params=new HashMap<>(3);
                params.put("advertIds",advertIds);
                params.put("beginTime",beginTime);
                params.put("endTime",endTime);
                return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIds"),params);
            } catch (Exception e) {
                logger.error("AdvertDAO.selectByAdvertIds happen [DB] error!", e);
                throw new TuiaCoreException(ErrorCode.E0002001, e);
            }
        }
    }

    /**
     * Expects at most one row for the advert and date, and no row gives null.
     */
    @Override
    public AdvertConsumerCorrectionDO selectByAdvertIdCurDate(Long advertId, Date curDate) {
        Map<String,Object> params= Maps.newHashMap();
        params.put("advertId",advertId);
        params.put("curDate",curDate);
        return getSqlSession().selectOne(getStatementNameSpace("selectByAdvertIdCurDate"),params);
    }

    /**
     * Updates by the id carried in the object and returns the affected-row count.
     */
    @Override
    public int updateCorrectionTotalById(AdvertConsumerCorrectionDO consumerCorrectionDO) {
        return getSqlSession().update(getStatementNameSpace("updateCorrectionTotalById"),consumerCorrectionDO);
    }
}
