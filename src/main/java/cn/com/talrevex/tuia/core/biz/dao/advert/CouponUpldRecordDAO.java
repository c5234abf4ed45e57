/*
 * Coupon upload records are inserted, read by primary key or batch id, updated by id, and counted
 * through an int lookup by name and customer id.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.CouponUpldRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface CouponUpldRecordDAO {

    int insert(CouponUpldRecordDO record)throws TuiaCoreException;

    CouponUpldRecordDO selectByPrimaryKey(Long id)throws TuiaCoreException;

    int selectAmountByNameAndAdvertId(String name,Long customerId)throws TuiaCoreException;

    /**
     * Status is a Long here, and the batch id is passed along with the row id.
     */
    int updateById(Long status,Integer failAmount,Long id,Long batchId)throws TuiaCoreException;

    /**
     * 根据批次id，查上传记录
     * @param batchId
     * @return
     * @throws TuiaCoreException
     */
    CouponUpldRecordDO selectByBatchId(Long batchId)throws TuiaCoreException;


}
