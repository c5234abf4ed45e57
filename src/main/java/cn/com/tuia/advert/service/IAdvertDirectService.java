/*
 * Declares the remote calls for direct adverts: two getValidAdverts overloads (one taking advert
 * ids, one a DirectObtainAdvertReq), per-advert coupon and material lookups, and three calls that
 * share DirectAdvertLogReq. Only getValidAdverts and directAdvert wrap their result in
 * DubboResult; showLog, clickLog and the lookups return bare values.
 */
package cn.com.tuia.advert.service;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialDto;
import cn.com.talrevex.tuia.domain.model.AdvertNewCouponDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.tuia.advert.model.AdvertDirectDto;
import cn.com.tuia.advert.model.DirectAdvertLogReq;
import cn.com.tuia.advert.model.DirectObtainAdvertReq;

import java.util.List;

/**
 * Engine service of direct adverts: the valid adverts of a page, their coupons and materials,
 * and their logs.
 */
@AdvancedFeignClient
public interface IAdvertDirectService {

    DubboResult<List<AdvertDirectDto>> getValidAdverts(List<Long> advertIds);

    DubboResult<List<AdvertDirectDto>> getValidAdverts(DirectObtainAdvertReq directObtainAdvertReq);

    DubboResult<Boolean> directAdvert(DirectAdvertLogReq req);

    Boolean showLog(DirectAdvertLogReq req);

    Boolean clickLog(DirectAdvertLogReq req);

    AdvertNewCouponDto getAdvertCoupon(Long advertId);

    AdvertMaterialDto getAdvertMaterial(Long advertId);
}
