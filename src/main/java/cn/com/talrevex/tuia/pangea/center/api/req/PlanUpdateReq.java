/*
 * Serializable request for editing a test plan: name, control activity and its share, start and
 * end times as strings, flow type, tester and the slots involved.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PlanUpdateReq implements Serializable {
    private static final long serialVersionUID = -8495516943340771041L;

    private Long id;
    private String planName;
    @ApiModelProperty(value = "对照组活动id", required = true)
    private String controlGroup;
    @ApiModelProperty(value = "对照组活动占比", required = true)
    private Integer controlPercent;
    /**
     * required = true only marks the field in the generated Swagger docs; nothing here enforces
     * it.
     */
    @ApiModelProperty(value = "测试计划开始时间", required = true)
    private String startTime;
    @ApiModelProperty(value = "测试计划结束时间", required = true)
    private String endTime;
    @ApiModelProperty(value = "流量选择类型", required = true)
    private Integer flowType;
    @ApiModelProperty(value = "测试人adminId")
    private Long adminId;
    @ApiModelProperty(value = "测试人", required = true)
    private String testName;
    @ApiModelProperty(value = "对照组和活动组信息", required = false)
    private List<SlotIdToContrastReq> planSlots;
    private List<Long> slotIds;

    private Integer scene;
    private Integer planStatus;
}
