package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCheatingDto;

import java.util.List;

/**
 * Remote client interface. Changing a signature here changes the contract that callers and the
 * server both depend on.
 */
@AdvancedFeignClient
public interface RemoteSlotCheatingService {

    /**
     * 查询需要验收的广告位
     *
     * @param groupBy 查询的分组条件
     * @param recheck true为已验收的 false为未验收的
     * @return 广告位列表
     */
    public List<SlotCheatingDto> needFeedback(String groupBy, boolean recheck);

}
