/*
 * Declares coupon upload records: insert, read by id, a count by md5Code and advert, a state
 * update with success and failure counts, and a read by batch that takes an advertId parameter.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.biz.domain.advert.CouponUpldRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
 * Description: 上传优惠券记录
 */
public interface CouponUpldRecordService {

	boolean insert(CouponUpldRecordDO couponUpldRecordDo) throws TuiaCoreException;

	CouponUpldRecordDO selectById(Long id) throws TuiaCoreException;

	int getAmount(String md5Code, Long advertId) throws TuiaCoreException;

	boolean updateById(Long id, Integer state, Long succNum, Long failNum) throws TuiaCoreException;

	CouponUpldRecordDO selectByBatchId(Long advertId) throws TuiaCoreException;
	
}
