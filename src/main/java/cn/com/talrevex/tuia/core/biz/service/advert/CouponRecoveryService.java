/*
 * Declares coupon recovery log storage. It inserts a CouponRecoveryLogDto and updates a log's
 * recovery status and result count. It reads logs by one or many batch ids, and queries logs and
 * their count through QueryCouponRecoveryLogEntity.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.CouponRecoveryLogDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.CouponRecoveryLogDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryCouponRecoveryLogEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface CouponRecoveryService {

    boolean insert(CouponRecoveryLogDto log) throws TuiaCoreException;

    /**
     * recoveryStatus is passed as a String, while selectRecoveryStatus returns an Integer, so the
     * two forms are not interchangeable without conversion.
     */
    boolean update(Long logId, final String recoveryStatus, int resultCount, Integer source) throws TuiaCoreException;

    CouponRecoveryLogDto selectByBatchId(Long batchId) throws TuiaCoreException;

    List<CouponRecoveryLogDto> selectListByBatchId(List<Long> batchIds) throws TuiaCoreException;

    Integer selectLogAmount(QueryCouponRecoveryLogEntity queryCouponRecoveryLogDto) throws TuiaCoreException;

    Integer selectRecoveryStatus(Long advertId, Long batchCode) throws TuiaCoreException;

    /**
     * Returns domain CouponRecoveryLogDO records, while the batch-id reads return
     * CouponRecoveryLogDto; pair it with selectLogAmount using the same entity.
     */
    List<CouponRecoveryLogDO> selectLogs(QueryCouponRecoveryLogEntity queryCouponRecoveryLogDto) throws TuiaCoreException;
}
