/*
 * Runs one coupon-goods lookup for a list of advert ids as a Callable, so it can be submitted to
 * an executor; call hands the ids to the backend service and returns its list.
 */
package cn.com.talrevex.tuia.core.biz.task;

import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
import cn.com.talrevex.tuia.core.biz.service.coupon.AdvertCouponGoodsBackendService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class QueryAcgIdsTask implements Callable<List<AdvertNewCouponGoodsDto>>  {

    private AdvertCouponGoodsBackendService advertCouponGoodsBackendService;

    private List<Long> advertIds;

    public QueryAcgIdsTask(List<Long> advertIds, AdvertCouponGoodsBackendService advertCouponGoodsBackendService){
        this.advertCouponGoodsBackendService = advertCouponGoodsBackendService;
        this.advertIds = advertIds;
    }


    @Override
    public List<AdvertNewCouponGoodsDto> call() throws Exception {
        try{
            // If the service throws any exception, it is dropped and an empty list is returned, so
            // an empty result can also mean the lookup failed.
            return advertCouponGoodsBackendService.findByAcgIds(advertIds);
        } catch (Exception e) {
        }
        return Collections.emptyList();
    }
}
