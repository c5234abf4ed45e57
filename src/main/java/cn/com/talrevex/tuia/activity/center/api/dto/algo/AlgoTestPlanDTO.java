/*
 * Lombok @Data supplies accessors for a test flow ratio and a list of test groups, both nullable.
 */
package cn.com.talrevex.tuia.activity.center.api.dto.algo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AlgoTestPlanDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 测试流量占比 */
    private Integer flowRatio;

    private List<AlgoTestGroupDTO> testGroupList;
}
