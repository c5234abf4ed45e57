package cn.com.talrevex.tuia.pangea.center.api.dto.data;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * @Description: 测评结果实体
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class TestResultDTO implements Serializable {

    /**
     * 核心指标评估
     */
    private List<CoreTargetDTO> coreTarget;

    /**
     * 核心指标波动异常情况
     */
    private AbnormalDTO abnormal;

    /**
     * 初始数据实体
     */
    private InitialDTO initial;

    /**
     * 测评结论
     */
    private String proposal;

    /**
     * 版本获胜概率
     */
    private WinPercentDTO winPercent;

    /**
     * 各核心指标参数
     */
    private Map<String, Object> param;

    /**
     * 计算指标
     */
    private CalculateParamDTO calculateParam;

}
