/*
 * Bundles what choosing a creative needs: the recommendation request and result, feature data, the
 * candidate resource ideas, the algorithm type and an FM instance. Every setter returns this, so
 * callers can fill the context in one chain, while Lombok supplies the getters, equals, hashCode
 * and toString.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import cn.com.talrevex.nezha.alg.alg.vo.adx.pd.AdxIdeaRcmdRequestDo;
import cn.com.talrevex.nezha.alg.alg.vo.adx.pd.AdxIdeaRcmdResultDo;
import cn.com.talrevex.nezha.alg.feature.vo.AdxFeatureDo;
import cn.com.talrevex.nezha.alg.model.FM;
import cn.com.talrevex.tuia.activity.center.api.dto.adx.ResourceIdeaDto;
import lombok.Data;

import java.util.List;

/**
 * 行为选择素材过程中需要的一些上下文
 */
@Data
public class ChoiceIdeaContext {

    private AdxIdeaRcmdResultDo adxIdeaRcmdResultDo;

    private String algType;

    private FM CtrFmModel;

    private AdxIdeaRcmdRequestDo rcmdRequestDo;

    private AdxFeatureDo adxFeatureDo;

    private List<ResourceIdeaDto> resourceIdeaDtoList;

    public ChoiceIdeaContext setAdxIdeaRcmdResultDo(AdxIdeaRcmdResultDo adxIdeaRcmdResultDo) {
        this.adxIdeaRcmdResultDo = adxIdeaRcmdResultDo;
        return this;
    }

    public ChoiceIdeaContext setAlgType(String algType) {
        this.algType = algType;
        return this;
    }

    /**
     * The field name starts with an upper-case letter, so the parameter does not shadow it and no
     * this prefix is needed; Lombok names its getter getCtrFmModel.
     */
    public ChoiceIdeaContext setCtrFmModel(FM ctrFmModel) {
        CtrFmModel = ctrFmModel;
        return this;
    }

    public ChoiceIdeaContext setRcmdRequestDo(AdxIdeaRcmdRequestDo rcmdRequestDo) {
        this.rcmdRequestDo = rcmdRequestDo;
        return this;
    }

    public ChoiceIdeaContext setAdxFeatureDo(AdxFeatureDo adxFeatureDo) {
        this.adxFeatureDo = adxFeatureDo;
        return this;
    }

    public ChoiceIdeaContext setResourceIdeaDtoList(List<ResourceIdeaDto> resourceIdeaDtoList) {
        this.resourceIdeaDtoList = resourceIdeaDtoList;
        return this;
    }
}
