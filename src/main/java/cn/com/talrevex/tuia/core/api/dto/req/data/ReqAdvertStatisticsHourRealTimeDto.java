/*
 * Adds advertId, exportType and activityType to whatever BaseQueryDateReq already carries.
 */
package cn.com.talrevex.tuia.core.api.dto.req.data;

import cn.com.talrevex.tuia.core.api.dto.BaseQueryDateReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReqAdvertStatisticsHourRealTimeDto extends BaseQueryDateReq implements Serializable {

    private static final long serialVersionUID = 129615057963919203L;

    private Long advertId;

    private Integer exportType;

    private Integer activityType;
}
