/*
 * Lombok @Data row of per-rule figures, with counts and consumes as Long and the two rates as
 * Double; every field is boxed, so an unset value reads as null.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 波次分析一行，WaveAnalysisSortField 按这些字段排序
 */
@Data
public class RpsWaveAnalysis implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long ruleId;

    private Long cheatNum;

    private Long contCheatNum;

    private Double cheatNumRate;

    private Long cheatConsume;

    private Long contCheatConsume;

    private Double cheatConsumeRate;
}
