/*
 * Remote contract for a forest record per consumer id: select, insert and update, with both writes
 * returning Boolean.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.RedPacketForestDto;

@AdvancedFeignClient
public interface RemoteRedPacketService {
    RedPacketForestDto selectByConsumerId(Long id);

    Boolean insert(RedPacketForestDto forestDto);

    Boolean update(RedPacketForestDto forestDto);
}
