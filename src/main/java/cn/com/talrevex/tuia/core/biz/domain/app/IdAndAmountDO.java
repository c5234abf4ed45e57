/*
 * BaseDO bean that adds one boxed Long amount, stored and returned unchecked.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class IdAndAmountDO extends BaseDO {

    private Long amount;

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }
}
