/*
 * Describes an algorithm experiment: its timing, status and traffic split by flow or by ad slot,
 * together with the groups under test and the ad slots it covers. Lombok generates the accessors.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.algo;

import cn.com.talrevex.tuia.ssp.center.api.dto.algo.AlgoTestSlotDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class AlgoTestPlanDTO extends BaseDto {

    /** 实验名称 */
    private String testPlanName;
    /** 流量分类：按流量测试，按广告位测试 */
    private Integer testFlowType;
    /** 实验状态：测试中，已结束 */
    private Integer testPlanStatus;
    /** 操作人 */
    private String operatorName;
    /** 实验开始时间 */
    private Date startTime;
    /** 实验结束时间 */
    private Date endTime;
    /** 测试流量占比 */
    private Integer flowRatio;
    /** 广告位ID */
    private String slotIds;

    /**
     * Groups compared in this experiment, each with its own flow ratio and sampling rates.
     */
    private List<AlgoTestGroupDTO> testGroupList;
    /**
     * Slot entries use AlgoTestSlotDTO from the ssp package rather than this adx package.
     */
    private List<AlgoTestSlotDTO> testSlotList;

}
