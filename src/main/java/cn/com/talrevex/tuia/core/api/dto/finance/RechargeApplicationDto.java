/*
 * Recharge application: the filing admin account, a type, the target account, cash and cash back,
 * extra attributes, a remark, main type, status and recharge ids.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class RechargeApplicationDto extends BaseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long adminAccountId;

    private String adminAccountName;

    private Integer type;

    private Long accountId;

    private Long cash;

    private Long cashBack;

    /**
     * extend is an open map; this class fixes neither its keys nor its value types.
     */
    private Map<String, Object> extend;

    private String remark;

    private Integer effectiveMainType;

    private Integer applicationStatus;

    /**
     * rechargeIds is one string rather than a list, so its separator format is set by whoever
     * fills it.
     */
    private String rechargeIds;
}
