/*
 * Lombok data holder with builder and constructors, carrying control and param id groups, test
 * settings, a plan id and a string time range for an activity query.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ActivityReq implements Serializable {
    private List<Long> controlGroup;
    private List<Long> paramGroup;
    private Integer testActivityAll;
    private Integer testType;

    private String startTime;
    private String endTime;
    private Long planId;
}
