/*
 * Declares remote operations on agent area records: insert or update an AccountAgentAreaDto, and
 * read one back by its source id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AccountAgentAreaDto;

@AdvancedFeignClient
public interface RemoteAccountAgentAreaService {

    Boolean insert(AccountAgentAreaDto agentAreaDto);

    Boolean update(AccountAgentAreaDto accountAgentAreaDto);

    AccountAgentAreaDto selectBySourceId(Long sourceId);
}
