/*
 * Counter row: issueCount for one plan period id within one period time, with periodType and
 * curPeriodTime both kept as text.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * How much a plan period has issued in one of its period times.
 */
@Data
public class PeriodIssueCountDO extends BaseDO {

    private static final long serialVersionUID = 286228641233842294L;

    private Long planPeriodId;

    private String periodType;

    private String curPeriodTime;

    private Long issueCount;
}
