/*
 * Page query for withdrawal failure logs by app, activity type, media user and a start-to-end time
 * window, adding to whatever BaseQueryDto declares. Nothing checks that start precedes end.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.common.BaseQueryDto;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
public class WithdrawFailLogPageReq extends BaseQueryDto implements Serializable {
    private Long appId;
    private Integer activityType;
    private String mediaUserId;
    private Date startTime;
    private Date endTime;
}
