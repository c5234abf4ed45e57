/*
 * Pairs one account id with the list of compensation ids it covers; Lombok generates the
 * accessors, equals and hashCode.
 */
package cn.com.talrevex.tuia.core.api.dto.compensate;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CompensateWithdrawDTO implements Serializable {

    private static final long serialVersionUID = -2798986713387092450L;

    /**
     * 广告主账户id
     */
    private Long accountId;

    /**
     * 费用补偿id
     */
    private List<Long> compensateIds;
}
