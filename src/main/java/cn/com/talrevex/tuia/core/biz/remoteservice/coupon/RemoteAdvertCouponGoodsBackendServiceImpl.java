/*
 * Forwards six coupon-goods operations to AdvertCouponGoodsBackendService and returns its values
 * unchanged: create, edit, find by advert, and id lookups by name, by id list and by link. Every
 * method catches any exception and rethrows it as a BizException built from the original message
 * alone, so remote callers see a single exception type.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.coupon;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.remoteservice.coupon.RemoteAdvertCouponGoodsBackendService;
import cn.com.talrevex.tuia.core.biz.service.coupon.AdvertCouponGoodsBackendService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertCouponGoodsBackendServiceImpl implements RemoteAdvertCouponGoodsBackendService {

    /**
     * Sole collaborator; each method below is one call into it.
     */
    @Autowired
    private AdvertCouponGoodsBackendService advertCouponGoodsBackendService;

    @Override
    public Boolean createAdvertCouponGoods(AdvertNewCouponGoodsDto goods) throws BizException {

        try{

            // A BizException thrown by the service is also caught and rewrapped, keeping only its
            // message.
            return advertCouponGoodsBackendService.addAdvertCouponBack(goods);
        }catch (Exception e){
            // Only getMessage() is carried over and the original exception is not attached as a
            // cause, so its type and stack trace do not reach the caller.
            throw new BizException(e.getMessage());
        }

    }

    @Override
    public Boolean editAdvertCouponGoods(AdvertNewCouponGoodsDto goods) throws BizException {
        try{

            return advertCouponGoodsBackendService.updateAdvertCouponBack(goods);
        }catch (Exception e){
            throw new BizException(e.getMessage());
        }

    }

    @Override
    public AdvertNewCouponGoodsDto find(Long advertId) throws BizException {
        try{

            return advertCouponGoodsBackendService.findCoupon(advertId);
        }catch (Exception e){
            throw new BizException(e.getMessage());
        }

    }

    @Override
    public List<Long> findByNameGoodIds(String couponName) throws BizException {
        try{

            return advertCouponGoodsBackendService.findByNameGoodIds(couponName);
        }catch (Exception e){
            throw new BizException(e.getMessage());
        }

    }

    @Override
    public List<AdvertNewCouponGoodsDto> findByAcgIds(List<Long> advertIds) throws BizException {
        try{

            return advertCouponGoodsBackendService.findByAcgIds(advertIds);
        }catch (Exception e){
            throw new BizException(e.getMessage());
        }
    }

    @Override
    public List<Long> selectAdvetIdsByLink(String link) throws BizException {
        try{

            return advertCouponGoodsBackendService.selectAdvetIdsByLink(link);
        }catch (Exception e){
            throw new BizException(e.getMessage());
        }
    }
}
