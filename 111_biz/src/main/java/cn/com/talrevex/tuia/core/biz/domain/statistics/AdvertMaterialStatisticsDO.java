package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertMaterialStatisticsDO extends BaseDO {

    private Long billingPrice;

    public Long getBillingPrice() {
        return billingPrice;
    }

    public void setBillingPrice(Long billingPrice) {
        this.billingPrice = billingPrice;
    }
}
