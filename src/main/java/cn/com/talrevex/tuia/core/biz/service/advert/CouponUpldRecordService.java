/*
 * Declares coupon upload record storage around CouponUpldRecordDO: insert, reads by record id or
 * batch id, an update of status and batch code by id, and an upload count for a coupon code and
 * batch code.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.CouponUpldRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface CouponUpldRecordService {

    Integer insert(CouponUpldRecordDO couponUpldRecordDO) throws TuiaCoreException;

    CouponUpldRecordDO selectById(Long id) throws TuiaCoreException;

    //获取对应上传记录总次数
    int getAmount(String couponCode, Long batchCode) throws TuiaCoreException;

    /**
     * Every argument except status is a Long, so id, batchCode and duLList are not type-checked
     * against each other.
     */
    boolean updateById(Long id, Integer status, Long batchCode, Long duLList) throws TuiaCoreException;

    CouponUpldRecordDO selectByBatchId(Long batchId) throws TuiaCoreException;
}
