/*
 * Declares writing, updating and reading coupon-recovery log entries. The update sets info, an int
 * state and a boxed Integer recovery count for one id, and reads go by batch id.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.CouponRecoveryLogDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Description: 优惠券回收记录
 */
public interface CouponRecoveryService {

	boolean insert(CouponRecoveryLogDto logDto) throws TuiaCoreException;

	boolean update(Long id, String info, int state,Integer recoveryCount) throws TuiaCoreException;

	CouponRecoveryLogDto selectByBatchId(Long batchId) throws TuiaCoreException;

	List<CouponRecoveryLogDto> selectListByBatchId(List<Long> ids) throws TuiaCoreException;

}
