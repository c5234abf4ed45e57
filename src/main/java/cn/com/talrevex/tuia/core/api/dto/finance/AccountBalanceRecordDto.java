/*
 * Daily balance snapshot for an account: total balance, back balance and an effective main type
 * code, plus BaseDto fields.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import java.util.Date;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class AccountBalanceRecordDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    /**
     * Date is mutable, so changing curDate on a hashed instance changes its hashCode.
     */
    private Date curDate;

    private Long totalBalance;

    private Long backBalance;

    private Integer effectiveMainType;
}
