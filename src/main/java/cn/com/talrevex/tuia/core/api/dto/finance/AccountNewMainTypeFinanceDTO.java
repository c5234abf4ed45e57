/*
 * Account finance figures under a new effective main type: a balance and a cash back rate, on top
 * of BaseDto fields.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class AccountNewMainTypeFinanceDTO extends BaseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer newEffectiveMainType;

    private Long accountId;

    private Long balance;

    /**
     * cashBackRate is a Long, so it holds no fractional rate; its scale is not defined here.
     */
    private Long cashBackRate;
}
