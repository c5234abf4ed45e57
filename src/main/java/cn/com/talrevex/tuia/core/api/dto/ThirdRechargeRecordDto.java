/*
 * A recharge order for an account: order number, amount, pay status, use type, effective main
 * type, and the linked finance id.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class ThirdRechargeRecordDto implements Serializable {

    private static final long serialVersionUID = 2836108604300324097L;

    private Integer effectiveMainType;

    private Long accountId;

    private Long amount;

    private String orderNumber;

    private Integer payStatus;

    private Integer useType;

    private Long id;

    private Long financeId;
}
