/*
 * Request body pairing one control activity id and its traffic share with a list of test-group
 * activities; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import cn.com.talrevex.tuia.pangea.center.api.dto.openweb.PgPlanActivityDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class PlanSlotContrastReq implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 对照组活动id
     */
    private Long contrastActivityId;

    /**
     * 对照组流量占比
     */
    private Integer contrastVisitorRatio;

    /**
     * 测试组信息
     */
    private List<PgPlanActivityDto> testGroupList;

}
