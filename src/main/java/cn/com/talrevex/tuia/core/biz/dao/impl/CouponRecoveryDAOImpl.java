/*
 * Stores and reads coupon recovery log entries through MyBatis. It inserts a log DTO, and updates
 * one entry's file URL, recovery count and status by id. Entries can be fetched by one batch id or
 * by a list of batch ids. Database exceptions are logged and rethrown as TuiaCoreException with
 * code E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.CouponRecoveryLogDto;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.CouponRecoveryDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

@Repository(value = "couponRecoveryDAO")
public class CouponRecoveryDAOImpl extends BaseDao implements CouponRecoveryDAO {

    @Override
    public int insert(CouponRecoveryLogDto t) throws TuiaCoreException {
        try {
            // The DTO is passed straight through as the parameter object; the result is the
            // affected row count.
            return getSqlSession().insert(getStamentNameSpace("insert"),t);
        } catch (Exception e) {
            logger.error("CouponRecoveryDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int update(Long id, String fileUrl, int recoveryNum, Integer status) throws TuiaCoreException {
        try {
            // Capacity 4 matches the four keys, which must match the names used in the mapped
            // update statement. A null id or status is passed on as null.
            Map<String,Object> param = new HashMap<>(4);
            param.put("id", id);
            param.put("fileUrl", fileUrl);
            param.put("recoveryNum", recoveryNum);
            param.put("status", status);
            return getSqlSession().update(getStamentNameSpace("update"),param);
        } catch (Exception e) {
            logger.error("CouponRecoveryDAO.update happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public CouponRecoveryLogDto selectByBatchId(long batchId) throws TuiaCoreException {
        try {
            // selectOne returns null when no entry has this batch id. When more than one row
            // matches, MyBatis raises an error, which surfaces here as TuiaCoreException.
            return getSqlSession().selectOne(getStamentNameSpace("selectByBatchId"),batchId);
        } catch (Exception e) {
            logger.error("CouponRecoveryDAO.selectByBatchId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<CouponRecoveryLogDto> selectListByBatchId(List<Long> batchIds) throws TuiaCoreException {
        try {
            // A null or empty input returns the shared unmodifiable empty list without querying,
            // so callers must not add to the result.
            if(CollectionUtils.isEmpty(batchIds)){
                return ListUtils.EMPTY_LIST;
            }
            // The whole list is passed as the parameter object.
            return getSqlSession().selectList(getStamentNameSpace("selectListByBatchId"),batchIds);
        } catch (Exception e) {
            logger.error("CouponRecoveryDAO.selectListByBatchId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
