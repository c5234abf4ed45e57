/*
 * Declares loading every trade tag rule scope, with no filter.
 */
package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.TradeTagRuleScopeDO;

import java.util.List;

public interface TradeTagRuleDAO {

    List<TradeTagRuleScopeDO> selectTagScopeAll();
}
