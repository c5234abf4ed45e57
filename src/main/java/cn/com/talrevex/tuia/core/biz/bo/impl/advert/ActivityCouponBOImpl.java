/*
 * Builds activity coupon views from adverts: a name search maps each matching advert to a coupon
 * carrying its id, name and talrevex id, while a lookup by id also asks the goods service for that
 * advert's stock. Failures in the id lookup surface as TuiaCoreException, with one error code for
 * a missing advert and another for a failed stock query.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.tuia.core.api.dto.ActivityCouponDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.biz.bo.advert.ActivityCouponBO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActivityCouponBOImpl implements ActivityCouponBO {

    protected Logger logger = LoggerFactory.getLogger(ActivityCouponBOImpl.class);

    @Autowired
    private AdvertService advertService;

    @Autowired
    private RemoteGoodsBackendService remoteGoodsBackendService;

    @Override
    public List<ActivityCouponDto> getCouponsByName(String name) throws TuiaCoreException {
        List<ActivityCouponDto> couponDtos = new ArrayList<>();
        // Search results are mapped one to one, so an empty search gives an empty list; gtype and
        // stock stay unset on these coupons.
        List<AdvertDto> advertDtos = advertService.getListForActivity(name);

        for (AdvertDto dto : advertDtos) {
            ActivityCouponDto couponDto = new ActivityCouponDto();
            couponDto.setAdvertId(dto.getId());
            couponDto.setAdvertName(dto.getName());
            couponDto.setGid(dto.getTalrevexId());

            couponDtos.add(couponDto);
        }

        return couponDtos;
    }

    @Override
    public ActivityCouponDto getCouponById(Long id) throws TuiaCoreException {
        AdvertDto advertDto = advertService.selectTalrevexIdById(id);
        // The stock lookup is keyed by talrevexId, so an advert without one is reported as not
        // existing.
        if(advertDto == null || advertDto.getTalrevexId() == null){
            logger.warn("The advert is not exist, the id=[{}]", id);
            throw new TuiaCoreException(ErrorCode.E0204003);
        }
        // Stock is looked up under the ADVERT goods type, the same type later written into the
        // coupon's gtype.
        DubboResult<GoodsStockDto> result = remoteGoodsBackendService.findGoodsStock(GoodsTypeEnum.ADVERT, advertDto.getTalrevexId());
        // A failed remote call becomes E0203005 rather than a coupon without stock.
        if(!result.isSuccess()){
            logger.warn("[Stock] remoteGoodsBackendService.findGoodsStock failed, the talrevexId=[{}], and because of=[{}]", id, result.getMsg());
            throw new TuiaCoreException(ErrorCode.E0203005);
        }


        ActivityCouponDto couponDto = new ActivityCouponDto();
        couponDto.setAdvertId(advertDto.getId());
        couponDto.setAdvertName(advertDto.getName());
        couponDto.setGid(advertDto.getTalrevexId());
        couponDto.setGtype(GoodsTypeEnum.ADVERT.getGtype());
        // Only reached on success, so the result payload is read for the stock count.
        couponDto.setStock(result.getResult().getStock());

        return couponDto;
    }
}
