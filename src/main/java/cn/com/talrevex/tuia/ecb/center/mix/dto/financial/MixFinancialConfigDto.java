/*
 * Wraps the list of stage settings for the exclusive fund; the list is stored and returned by
 * reference, so changes through either side are shared.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.financial;

import java.io.Serializable;
import java.util.List;

/**
 * 联盟专属基金-阶段配置
 */
public class MixFinancialConfigDto implements Serializable {
    private static final long serialVersionUID = -3080463494279901587L;
    /**
     * 阶段列表
     */
    private List<MixFinancialStageDto> stages;

    public List<MixFinancialStageDto> getStages() {
        return stages;
    }

    public void setStages(List<MixFinancialStageDto> stages) {
        this.stages = stages;
    }
}
