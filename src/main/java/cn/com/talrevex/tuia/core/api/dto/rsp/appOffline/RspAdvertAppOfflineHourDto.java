/*
 * Hourly app row: appId and appName, curDate plus an Integer dhour, hourLaunch and twoHourLaunch,
 * a Double launchMom and appStatus; nothing here computes launchMom from the other values.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.appOffline;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import java.util.Date;
import lombok.EqualsAndHashCode;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class RspAdvertAppOfflineHourDto extends BaseDto {

    private static final long serialVersionUID = -1028421117591978872L;

    private Long appId;

    private String appName;

    private Date curDate;

    private Integer dhour;

    private Long hourLaunch;

    private Long twoHourLaunch;

    private Double launchMom;

    private Integer appStatus;
}
