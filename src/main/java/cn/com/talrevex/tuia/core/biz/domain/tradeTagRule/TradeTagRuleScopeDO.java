/*
 * Holds only a tag number on top of BaseDO; Lombok writes the accessors, and equals also calls
 * BaseDO's.
 */
package cn.com.talrevex.tuia.core.biz.domain.tradeTagRule;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A tag that has a trade rule scope (tb_trade_tag_rule_scope, whose tag_id holds the tag's number).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TradeTagRuleScopeDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    /**
     * A String, matching how the table stores the tag number, not a Long id.
     */
    private String tagNum;
}
