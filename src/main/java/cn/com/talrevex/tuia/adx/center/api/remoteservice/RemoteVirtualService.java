package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.adx.center.api.dto.CouponsCodeDto;
import cn.com.talrevex.tuia.adx.center.api.dto.PrizeDto;
import cn.com.talrevex.tuia.adx.center.api.dto.RspTakeCoupon;
import cn.com.talrevex.tuia.adx.center.api.dto.VirtualGoodsInfoDto;
import cn.com.talrevex.tuia.adx.center.api.dto.prize.CoupleUploadStatusDto;
import cn.com.talrevex.tuia.adx.center.api.dto.req.ReqVirtualRecharge;
import cn.com.talrevex.tuia.adx.center.api.dto.req.SaveCouponReq;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Hystrix thread timeouts are raised per method. saveCoupons, saveCouponsList and saveCouponsByReq
 * get 6000 ms (6 s). saveCouponsListByReq and its V2 get 60000 ms (60 s). Other calls keep the
 * default. saveCoupons and saveCouponsList take prizeId before advertId, both Long, though their
 * docs list advertId first, so swapped positional arguments pass silently. retry4Manager only
 * resets records to the initial state for a job, so true does not mean recharged.
 * saveCouponsListByReqV2 returns nothing; resultUploadStatus is the upload-status query here.
 */
@AdvancedFeignClient
public interface RemoteVirtualService {

    /***
     *   virtualRecharge 话费充值
     * @param virtualReq
     * @return
     */
    DubboResult<Boolean>  recharge(ReqVirtualRecharge virtualReq);


    /**
     * 话费充值 更新，状态更新为初始化，走Job充值
      * @param ids
     * @return
     */
    DubboResult<Boolean> retry4Manager(List<Long> ids);

    /**
     * 建行领取券
     * @param userId
     * @return
     */
    DubboResult<RspTakeCoupon> takeCoupon(String userId);

    /**
     * 京东领取券
     * @param jdOrderId
     * @return
     */
    DubboResult<RspTakeCoupon> takeBatchCoupon(String jdOrderId);
    /**
     * 获取券码通过指定条件
     *
     * @param id
     * @return
     */
    DubboResult<List<CouponsCodeDto>> getCouponsList(Long id, Integer status);
    /**
     * 删除券码通过指定条件
     *
     * @param id
     * @return
     */
    DubboResult<Boolean> deleteCoupons(Long id,final Integer keyType,final  Integer status);

    /**
     * 更新库存
     * @param prize
     * @return
     */
    DubboResult<Boolean> updateStock(PrizeDto prize);
    /**
     * 保存批量券码
     *
     * @param codes
     * @param advertId
     * @param prizeId
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "6000")
    DubboResult<Boolean> saveCoupons(List<CouponsCodeDto> codes,
                                     Long prizeId, Long advertId, String activityCode, String prizeCode, Integer model);

    /**
     * 保存批量券码
     *
     * @param codes
     * @param advertId
     * @param prizeId
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "6000")
    DubboResult<Integer> saveCouponsList(List<CouponsCodeDto> codes,
                                     Long prizeId, Long advertId, String activityCode, String prizeCode, Integer model);
    /**
     * select by id
     * @param id
     * @return
     */
    DubboResult<VirtualGoodsInfoDto> selectVirtualGoodsById(Long id);

    /**
     * 保存批量券码
     *
     * @param saveCouponReq
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "6000")
    Boolean saveCouponsByReq(SaveCouponReq saveCouponReq);

    /**
     * save uniq coupon list
     * @param saveCouponsReq
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "60000")
    Integer saveCouponsListByReq(final SaveCouponReq saveCouponsReq);

    /**
     * save uniqq stock list
     * @param saveCouponsReq
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "60000")
    void saveCouponsListByReqV2(final SaveCouponReq saveCouponsReq);

    /**
     * queyr realcoupon upload status
     * @param generalActivityId
     * @return
     */
    CoupleUploadStatusDto resultUploadStatus(final Long generalActivityId);
}
