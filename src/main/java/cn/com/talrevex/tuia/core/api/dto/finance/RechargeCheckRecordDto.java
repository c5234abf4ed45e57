/*
 * Check entry for a recharge application: admin account id, application id, reason and check
 * status, plus BaseDto fields.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class RechargeCheckRecordDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    private Long adminAccountId;

    private Long applicationId;

    private String reason;

    private Integer checkStatus;
}
