/*
 * Tracks coupon upload records: it inserts a record, reads it by id or batch id, updates the
 * total, state and success amount by record id, and returns an int for an original name and
 * advert.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.biz.domain.advert.CouponUpldRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface CouponUpldRecordDAO {

    int insert(CouponUpldRecordDO couponUpldRecordDO)throws TuiaCoreException;

    CouponUpldRecordDO selectByPrimaryKey(Long id)throws TuiaCoreException;

    int updateById(Long totalAmount, Integer state, Long recordId, Long sucAmount)
        throws TuiaCoreException;

    CouponUpldRecordDO selectByBatchId(Long batchId) throws TuiaCoreException;

    int selectAmountByNameAndAdvertId(String originalName,Long advertId)throws TuiaCoreException;

}
