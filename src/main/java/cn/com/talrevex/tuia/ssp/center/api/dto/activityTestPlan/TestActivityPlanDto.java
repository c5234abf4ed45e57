/*
 * Serializable holder for a test plan's id, plan and deletion status, managerId and start and end
 * cycle, with Lombok-generated setters and getters for each of these fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 *     测试方案dto
 * </p>
 */
@Setter
public class TestActivityPlanDto implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 测试方案id
     */
    @Getter
    private Long id;

    /**
     * 测试方案状态
     */
    @Getter
    private Integer planStatus;

    /**
     * 删除状态
     */
    @Getter
    private Integer delStatus;

    /**
     * 商务id
     */
    @Getter
    private Long managerId;

    /**
     * 开始周期
     */
    @Getter
    private Date startCycle;

    /**
     * 结束周期
     */
    @Getter
    private Date endCycle;
}
