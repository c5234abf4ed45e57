/*
 * Persists coupon recovery logs and queries them by batch, by advert and batch, or by a date
 * range. Each method hands a DTO, a single id, a list or a small parameter map to one MyBatis
 * statement and returns its count or rows. selectLogAmount and selectLogs fill the same startDate
 * and endDate keys from one QueryCouponRecoveryLogEntity, so both cover the same range. Every
 * method logs a failure and rethrows TuiaCoreException with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.CouponRecoveryLogDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.CouponRecoveryDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.CouponRecoveryLogDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryCouponRecoveryLogEntity;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository("couponRecoveryDAO")
public class CouponRecoveryDAOImpl extends BaseDao implements CouponRecoveryDAO {

    @Override
    public int insert(CouponRecoveryLogDto t) throws TuiaCoreException {
        try {
            // The DTO is passed as is; the return value is the inserted-row count from the
            // session.
            return getSqlSession().insert(this.getStatementNameSpace("insert"), t);
        } catch (Exception e) {
            logger.error("CouponRecoveryDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int update(Long id, String fileUrl, int recoveryNum, Integer status) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(4);
            // All four values are put in the map, and a null fileUrl or status is sent as null
            // rather than skipped in this method.
            param.put("id", id);
            param.put("fileUrl", fileUrl);
            // recoveryNum is a primitive int, so it is always present and boxed into the map.
            param.put("recoveryNum", recoveryNum);
            param.put("status", status);
            return getSqlSession().update(this.getStatementNameSpace("update"), param);
        } catch (Exception e) {
            logger.error("CouponRecoveryDAO.update happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public CouponRecoveryLogDto selectByBatchId(long batchId) throws TuiaCoreException {

        try {
            // selectOne returns null when no log has this batch id, and throws (then wrapped) when
            // more than one does.
            return getSqlSession().selectOne(this.getStatementNameSpace("selectByBatchId"), batchId);
        } catch (Exception e) {
            logger.error("CouponRecoveryDAO.selectByBatchId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<CouponRecoveryLogDto> selectListByBatchId(List<Long> batchIds) throws TuiaCoreException {
        try {
            // An empty or null batch list returns an immutable empty list without a query.
            if (CollectionUtils.isEmpty(batchIds)) {
                return Collections.emptyList();
            }
            return getSqlSession().selectList(this.getStatementNameSpace("selectListByBatchId"), batchIds);
        } catch (Exception e) {
            logger.error("CouponRecoveryDAO.selectListByBatchId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    @Override
    public Integer selectLogAmount(final QueryCouponRecoveryLogEntity entity) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            // A null entity throws NullPointerException here, inside the try, so it surfaces as
            // TuiaCoreException.
            param.put("startDate", entity.getStartDate());
            param.put("endDate", entity.getEndDate());
            // Returned as Integer without unboxing, so a null from the statement reaches the
            // caller as null.
            return getSqlSession().selectOne(this.getStatementNameSpace("selectLogAmount"), param);
        } catch (Exception e) {
            logger.error("selectLogAmount data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<CouponRecoveryLogDO> selectLogs(final QueryCouponRecoveryLogEntity entity) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("startDate", entity.getStartDate());
            param.put("endDate", entity.getEndDate());
            // Uses the same two keys as selectLogAmount, so the list and the count are taken over
            // the same date range for a given entity.
            return getSqlSession().selectList(this.getStatementNameSpace("selectLogs"), param);
        } catch (Exception e) {
            logger.error("selectLogs data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    @Override
    public Integer selectRecoveryStatus(Long advertId, Long batchId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("advertId", advertId);
            param.put("batchId", batchId);
            // The status comes back boxed, and is null when no row matches the advert and batch
            // pair.
            return getSqlSession().selectOne(this.getStatementNameSpace("selectRecoveryStatus"), param);
        }catch (Exception e){
            logger.error("selectRecoveryStatus data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
