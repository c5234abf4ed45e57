/*
 * Serializable pair of a total income and an app id; without @Data it keeps Object's
 * identity-based equals and hashCode and the default toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import lombok.Getter;

public class MixMediaIncomeDto  implements Serializable {
    private static final long serialVersionUID = -3818200892134646923L;
    @Getter
    private Long totalIncome;
    @Getter
    private Long appId;

    public void setTotalIncome(Long totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }
}
