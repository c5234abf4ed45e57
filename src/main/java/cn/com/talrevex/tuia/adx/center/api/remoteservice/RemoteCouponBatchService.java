/*
 * Remote contract that inserts a coupon batch, returning a Long, and reads a batch by Long id as
 * RspCouponBatch.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.CouponBatchDto;
import cn.com.talrevex.tuia.adx.center.api.dto.RspCouponBatch;

@AdvancedFeignClient
public interface RemoteCouponBatchService {

    Long insert(CouponBatchDto couponBatchDto);

    RspCouponBatch getBatch(Long id);

}
