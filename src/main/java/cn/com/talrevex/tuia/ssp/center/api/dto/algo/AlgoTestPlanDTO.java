package cn.com.talrevex.tuia.ssp.center.api.dto.algo;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 测试计划
 */
@Data
public class AlgoTestPlanDTO extends BaseDto {
    /**
     * 测试计划名称
     */
    private String testPlanName;
    /**
     * 测试流量类型
     */
    private String testFlowType;
    /**
     * 算子名称
     */
    private String operatorName;
    /**
     * 计划开始时间
     */
    private Date startTime;
    /**
     * 计划结束时间
     */
    private Date endTime;
    /**
     * 流量比例
     */
    private Integer flowRatio;
    /**
     * 广告位
     */
    private String slotIds;
    /**
     * 测试分组
     */
    private List<AlgoTestGroupDTO> testGroupList;
    /**
     * 测试广告位
     */
    private List<AlgoTestSlotDTO> testSlotList;
}
