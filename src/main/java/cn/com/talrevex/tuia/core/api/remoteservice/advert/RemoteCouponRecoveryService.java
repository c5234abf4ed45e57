/*
 * Remote contract for coupon recovery logs: insert, change status, count and list by one query
 * DTO, and read the status for an advert and coupon.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.CouponRecoveryLogDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.ReqQueryCouponRecoveryLogDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteCouponRecoveryService {
    DubboResult<Integer> insert(CouponRecoveryLogDto dto);

    /**
     * Note that oldStatus is a String but newStatus an int.
     */
    DubboResult<Integer> update(Long id, String oldStatus, int newStatus, Integer failCount);

    DubboResult<Integer> selectLogAmount(ReqQueryCouponRecoveryLogDto reqDo);

    DubboResult<List<CouponRecoveryLogDto>> selectLogs(ReqQueryCouponRecoveryLogDto reqDo);

    DubboResult<Integer> selectRecoveryStatus(Long advertId, Long couponId);
}
