/*
 * Recharge record with two parties, recharger and payee, each carrying an id, email, name and
 * type, plus the amount, record type, remark, balance, application id, beforeRate, effective main
 * type and consumer correction id.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class AccountRechargeRecordDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    private Long rechargeId;

    private Long payeeId;

    private String rechargeEmail;

    private String rechargeName;

    private Integer rechargeType;

    private String payeeEmail;

    private String payeeName;

    private Integer payeeType;

    /**
     * Money and balance are Long integers; this class fixes no unit for them.
     */
    private Long rechargeMoney;

    private Integer recordType;

    private String remark;

    private Long balance;

    private Long applicationId;

    private Long beforeRate;

    private Integer effectiveMainType;

    private Long consumerCorrectionId;
}
