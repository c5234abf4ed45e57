/*
 * Declares one lookup returning a TradeTagRuleDto for a tag number string.
 */
package cn.com.talrevex.tuia.core.biz.service.tradeTagRule;

import cn.com.talrevex.tuia.core.api.dto.rsp.tradeTagRule.TradeTagRuleDto;

public interface TradeTagRuleService {

	TradeTagRuleDto selectTagExistByTagNum(String tagNum);
}
