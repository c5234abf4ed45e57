/*
 * Declares a lookup of the trade tag rule scope for a given tag number.
 */
package cn.com.talrevex.tuia.core.biz.dao.tradeTagRule;

import cn.com.talrevex.tuia.core.biz.domain.tradeTagRule.TradeTagRuleScopeDO;

public interface TradeTagRuleDAO {

    TradeTagRuleScopeDO selectTagExistByTagNum(String tagNum);

}
