/*
 * Date range filter with start and end given as unchecked strings.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import lombok.Data;

import java.io.Serializable;

@Data
public class RechargeApplicationQueryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startDate;

    private String endDate;
}
