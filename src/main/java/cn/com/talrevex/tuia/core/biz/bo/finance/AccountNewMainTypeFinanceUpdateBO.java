/*
 * Serializable data for one ledger update: an update type, source and target account ids and an
 * amount, with accessors, equals and hashCode generated by Lombok @Data.
 */
package cn.com.talrevex.tuia.core.biz.bo.finance;

import lombok.Data;

import java.io.Serializable;

/**
 * 新的主账户账目更新业务模型
 */
@Data
public class AccountNewMainTypeFinanceUpdateBO implements Serializable{

    private static final long serialVersionUID = 212627121303601372L;

    /**
     * 账目标识
     */
    private Integer updateMainType;

    /**
     * 账户资源id
     */
    private Long fromAccountId;

    /**
     * 目标账户资源id
     */
    private Long toAccountId;

    /**
     * 进行账目更新金额
     */
    private Long updateBalance;
}
