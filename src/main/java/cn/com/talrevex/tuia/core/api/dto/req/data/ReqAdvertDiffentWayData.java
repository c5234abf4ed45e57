/*
 * Request for one advertId and activityType over a startDate to endDate range given as Strings.
 */
package cn.com.talrevex.tuia.core.api.dto.req.data;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqAdvertDiffentWayData implements Serializable {

    private static final long serialVersionUID = -437786916861247168L;

    private Integer activityType;

    private Long advertId;

    private String endDate;

    private String startDate;
}
