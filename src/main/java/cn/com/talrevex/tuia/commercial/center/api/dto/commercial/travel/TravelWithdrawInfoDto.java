/*
 * Carries the merchant order number of one past withdrawal. The value is written and read through
 * a plain getter and setter.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.travel;

import java.io.Serializable;

/**
 * 历史提现的信息
 *
 */

public class TravelWithdrawInfoDto implements Serializable {
    /**
     * 提现的商户单号
     */
    private String businessCode;

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }
}
