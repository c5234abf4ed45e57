package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AccountAgentAreaDto;

import java.util.List;

/**
 * Remote contract keyed by the source account id. Use the batch lookup for many ids instead of
 * calling selectBySourceId repeatedly, since each call is a network round trip.
 */
@AdvancedFeignClient
public interface RemoteAccountAgentAreaService {

    /**
     * 新增区域代理商置
     * @param accountAgentAreaDto 区域代理账户配置数据
     */
    Boolean insert(AccountAgentAreaDto accountAgentAreaDto);

    /**
     * 修改区域代理商配置
     * @param accountAgentAreaDto 区域代理账户配置数据
     */
    Boolean update(AccountAgentAreaDto accountAgentAreaDto);

    /**
     * 查询区域代理商配置
     * @param sourceId 原账户ID
     * @return
     */
    AccountAgentAreaDto selectBySourceId(Long sourceId);

    /**
     * 根据原技术母账户Id集合批量查询账户配置详情
     * @param sourceIdList sourceIdList
     * @return 账户配置详情列表
     */
    List<AccountAgentAreaDto> getAccountAgentAreaDoListBySourceIds(List<Long> sourceIdList);
}
