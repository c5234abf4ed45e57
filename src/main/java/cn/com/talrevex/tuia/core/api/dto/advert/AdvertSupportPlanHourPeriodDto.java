/*
 * Hour range for a support plan; for example, hourStart 9 and hourEnd 12 cover hours 9, 10 and 11.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

/**
 * 扶持时间段: 开始小时(含)与结束小时(不含)
 */
@Data
public class AdvertSupportPlanHourPeriodDto implements Serializable {

    private static final long serialVersionUID = 2439936957651617826L;

    private Integer hourStart;

    private Integer hourEnd;
}
