/*
 * Carries one account's cash-category finance configuration as a Lombok @Data bean, which
 * generates its getters, setters, equals, hashCode and toString. The three money fields hold
 * amounts in fen as nullable Long values.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.config;

import lombok.Data;

import java.io.Serializable;

/**
 * 美滋滋现金类目配置
 *
 */
@Data
public class FinanceConfigPrettyCashDto implements Serializable {

    private static final long serialVersionUID = -2804483155153834185L;

    /**
     * 账号id
     *
     */
    private Long appId;

    /**
     * 结算阶段
     *
     */
    private Integer stage;

    /**
     * 财务阶段
     *
     */
    private Integer financeStage;

    /**
     * 提现门槛 单位:分
     *
     */
    private Long withdrawThreshold;

    /**
     * 预算 单位:分
     *
     */
    private Long budget;

    /**
     * 总预算 单位:分
     *
     */
    private Long totalBudget;
}
