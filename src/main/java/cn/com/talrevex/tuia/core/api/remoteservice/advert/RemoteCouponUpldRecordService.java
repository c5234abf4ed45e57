/*
 * Remote contract for coupon upload records: insert, fetch by id or batch id, count by name per
 * advert, and update status.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.CouponUpldRecordDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteCouponUpldRecordService {

    DubboResult<Integer> insert(CouponUpldRecordDto couponUpldRecordDto);

    DubboResult<CouponUpldRecordDto> selectByPrimaryKey(Long id);

    /**
     * Takes the expected old status, an operator id and an action.
     */
    DubboResult<Integer> updateStatus(Long id, Integer oldStatus, Long opId, Long action);

    DubboResult<CouponUpldRecordDto> selectByBatchId(Long batchId);

    DubboResult<Integer> getAmountByNameAndAdvertId(String name, Long advertId);
}
