/*
 * Serializable holder of one account type's balance figures; Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class AccountMainTypeBalanceVO implements Serializable{
    /**
     * Keep this value on compatible changes so serialized copies still read back.
     */
    private static final long serialVersionUID = 3276770698171165621L;

    /**
     * 账户类型
     */
    private Integer mainType;
    /**
     * 账户类型名称
     */
    private String mainTypeName;
    /**
     * 账户余额
     */
    private Long mainTypeBalance;
    /**
     * 现金余额
     */
    private Long cash;
    /**
     * 返点额度
     */
    private Long cashBack;
}
