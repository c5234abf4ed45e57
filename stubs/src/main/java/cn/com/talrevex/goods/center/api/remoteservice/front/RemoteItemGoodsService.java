// Stand-in for the maker's goods service client: goods items kept by the goods server.
package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteItemGoodsService {

    DubboResult<ItemDto> find(Long itemId);

    DubboResult<Boolean> updateEnable(Long itemId, boolean enable);
}
