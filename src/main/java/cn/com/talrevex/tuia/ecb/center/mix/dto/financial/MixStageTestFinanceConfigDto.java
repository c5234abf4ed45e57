/*
 * Holds a user-code range, from minUserCode to maxUserCode, together with the list of financial
 * stage settings that apply within it.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.financial;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 阶段测试化配置
 */
@Data
public class MixStageTestFinanceConfigDto implements Serializable {

    private static final long serialVersionUID = -3467143531553273481L;

    private Integer minUserCode;

    private Integer maxUserCode;

    private List<MixFinancialStageDto> stages;
}
