/*
 * Declares one query returning the whole trade tag alias rule scope.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.TagRuleScope;

public interface TradeTagRuleService {

    /**
     * 获取trade_tag别名数据
     * @return
     */
    TagRuleScope getTagScopeAll();
}
