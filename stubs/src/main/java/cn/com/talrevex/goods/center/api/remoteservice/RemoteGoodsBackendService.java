// Stand-in for the maker's goods service client: goods kept by the goods server.
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteGoodsBackendService {

    DubboResult<GoodsStockDto> findGoodsStock(GoodsTypeEnum goodsType, Long goodsId);
}
