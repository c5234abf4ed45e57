/*
 * Looks up the TradeTagRuleScopeDO for a tag number through one named statement on the default
 * session.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.tradeTagRule;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.tradeTagRule.TradeTagRuleDAO;
import cn.com.talrevex.tuia.core.biz.domain.tradeTagRule.TradeTagRuleScopeDO;

import org.springframework.stereotype.Repository;

@Repository
public class TradeTagRuleDAOImpl extends BaseDao implements TradeTagRuleDAO{
    @Override
    public TradeTagRuleScopeDO selectTagExistByTagNum(String tagNum) {
        // Returns null when no scope matches tagNum; selectOne throws if more than one row
        // matches.
        return getSqlSession().selectOne(this.getStatementNameSpace("selectTagExistByTagNum"),tagNum);
    }
}
