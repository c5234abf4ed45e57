// Stand-in for the maker's goods service client: the coupon goods of adverts, kept by the goods server.
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertCouponGoodsBackendService {

    DubboResult<Boolean> createAdvertCouponGoods(AdvertCouponGoodsDto advertCouponGoods);

    DubboResult<Boolean> editAdvertCouponGoods(Long acgId, AdvertCouponGoodsDto advertCouponGoods);

    DubboResult<AdvertCouponGoodsDto> find(Long acgId);

    DubboResult<List<AdvertCouponGoodsDto>> findByAcgIds(List<Long> acgIds);
}
