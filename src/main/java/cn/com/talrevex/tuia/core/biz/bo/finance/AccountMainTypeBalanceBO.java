/*
 * Serializable holder of balance, cash and cash-back amounts, with Lombok @Data generating the
 * accessors.
 */
package cn.com.talrevex.tuia.core.biz.bo.finance;

import lombok.Data;

import java.io.Serializable;

@Data
public class AccountMainTypeBalanceBO implements Serializable {

    private static final long serialVersionUID = 2766131281099412176L;

    private Long balance;

    private Long cash;

    private Long cashBack;
}
