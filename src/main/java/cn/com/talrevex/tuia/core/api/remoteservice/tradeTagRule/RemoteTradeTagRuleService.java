/*
 * Interface marked with AdvancedFeignClient; its one method takes a tag number string and returns
 * a TradeTagRuleDto.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.tradeTagRule;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.rsp.tradeTagRule.TradeTagRuleDto;

@AdvancedFeignClient
public interface RemoteTradeTagRuleService {

    public TradeTagRuleDto selectTagExistByTagNum( String tagNum);


}
