package cn.com.talrevex.tuia.core.biz.domain.tradeTagRule;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class TradeTagRuleScopeDO extends BaseDO {

}
