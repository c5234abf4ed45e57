/*
 * Serializable totals, one amount and three page-view counts, each initialised to zero so unset
 * values read as zero rather than null; @Data generates accessors.
 */
package cn.com.talrevex.tuia.core.api.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class TodayBackflowStatisticVo implements Serializable {
    private static final long serialVersionUID = 6895750902239107104L;
    private BigDecimal totalConsumeAmount = BigDecimal.ZERO;
    private Long totalExposurePv = 0L;
    private Long totalClickPv = 0L;
    private Long totalConverPv = 0L;
}
