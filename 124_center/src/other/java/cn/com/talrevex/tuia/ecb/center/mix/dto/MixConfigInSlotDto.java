/*
 * Carries one slot's mix configuration: dynamic and fixed exchange-rate lists, financial stages,
 * the slot id and a config URL; Lombok @Data generates all accessors, equals, hashCode and
 * toString.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import cn.com.talrevex.tuia.ecb.center.mix.dto.financial.MixFinancialStageDto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class MixConfigInSlotDto implements Serializable {

    /**
     * Fixed so serialized instances stay readable while this class's fields are unchanged.
     */
    private static final long serialVersionUID = 52280606153108077L;

    /**
     * 动态核心汇率配置
     */
    private List<MixExchangeRateConfigDto> rateConfigList;

    /**
     * 固定汇率配置
     */
    private List<MixExchangeRateConfigDto> staticRateConfigList;

    private List<MixFinancialStageDto> stageConfigList;

    private Long slotId;

    private String configUrl;
}
