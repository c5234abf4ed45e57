/*
 * Carries the inputs for spread statistics: a single spread, app, slot, old and new activity,
 * approver, status and flow type, a start and end Date, and lists of blacklist, slot and activity
 * ids; @Data supplies the accessors.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.spread;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class SpreadDataStatisticsDTO implements Serializable {

    private Long spreadId;

    private Long appId;

    private Long slotId;

    private Long newActId;

    private Long oldActId;

    private String approverName;

    private Integer status;

    private Integer flowType;

    private Date startTime;

    private Date endTime;

    private List<Long> blacklist;

    private List<Long> slotIds;

    private List<Long> actIds;
}
