/*
 * Request for one appId with a dailyBudget plus startDate, endDate and cyclicityWeek values, all
 * held as Strings.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqAdvertFlowEstimateLimitFlow implements Serializable {

    private static final long serialVersionUID = -725777406605765764L;

    private Long appId;

    private String cyclicityWeek;

    private Long dailyBudget;

    private String endDate;

    private String startDate;
}
