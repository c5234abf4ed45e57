/*
 * Filter fields for listing test plans, added to whatever BaseQueryReq holds; Lombok generates
 * accessors, builder and constructors.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class PlanQueryReq extends BaseQueryReq implements Serializable {
    private static final long serialVersionUID = 5630447321502767134L;

    private String testName;

    private String planName;

    private Long planId;

    private Integer planStatus;

    private String startTime;

    private String endTime;

    private Integer testType;
}
