/*
 * Logs coupon recovery batches: it inserts a CouponRecoveryLogDto, updates the state, success
 * count and active flag by id, and reads logs by one batch id or several.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.CouponRecoveryLogDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface CouponRecoveryDAO {

    int insert(CouponRecoveryLogDto dto) throws TuiaCoreException;

    int update(Long id, String state, int sucCount, Integer isActive) throws TuiaCoreException;

    CouponRecoveryLogDto selectByBatchId(long batchId) throws TuiaCoreException;

    List<CouponRecoveryLogDto> selectListByBatchId(List<Long> batchId)throws TuiaCoreException;
}
