/*
 * Coupon recovery logs are inserted, updated by id with a remark, status and failure amount, and
 * looked up by batch id or by a query entity, which also yields an amount.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.CouponRecoveryLogDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.CouponRecoveryLogDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryCouponRecoveryLogEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface CouponRecoveryDAO {
    int insert(CouponRecoveryLogDto couponRecoveryLogDto) throws TuiaCoreException;

    /**
     * Status is a primitive int, so it cannot be null, whereas failAmount is an Integer.
     */
    int update(Long id, String remark, int status, Integer failAmount) throws TuiaCoreException;

    CouponRecoveryLogDto selectByBatchId(long batchId) throws TuiaCoreException;

    List<CouponRecoveryLogDto> selectListByBatchId(List<Long> batchId) throws TuiaCoreException;

    Integer selectLogAmount(QueryCouponRecoveryLogEntity query) throws TuiaCoreException;

    Integer selectRecoveryStatus(Long id, Long batchId) throws TuiaCoreException;

    List<CouponRecoveryLogDO> selectLogs(QueryCouponRecoveryLogEntity query)throws TuiaCoreException;
}
