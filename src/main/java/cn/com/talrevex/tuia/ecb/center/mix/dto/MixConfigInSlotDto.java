/*
 * Carries a slot id, a config URL and two lists, one of exchange-rate configs and one of financial
 * stage configs, as a serializable value object. Its equals, hashCode and toString each read all
 * four fields through their getters. Two instances are equal exactly when every field matches,
 * with a null field matching only a null field.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import cn.com.talrevex.tuia.ecb.center.mix.dto.financial.MixFinancialStageDto;

import java.io.Serializable;
import java.util.List;

public class MixConfigInSlotDto implements Serializable {
    private static final long serialVersionUID = 52280606153108077L;


    private List<MixExchangeRateConfigDto> rateConfigList;
    private List<MixFinancialStageDto> stageConfigList;
    private Long slotId;
    private String configUrl;

    public List<MixExchangeRateConfigDto> getRateConfigList() {
        return rateConfigList;
    }

    public List<MixFinancialStageDto> getStageConfigList() {
        return stageConfigList;
    }

    public Long getSlotId() {
        return slotId;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    public void setRateConfigList(List<MixExchangeRateConfigDto> rateConfigList) {
        this.rateConfigList = rateConfigList;
    }

    public void setStageConfigList(List<MixFinancialStageDto> stageConfigList) {
        this.stageConfigList = stageConfigList;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public void setConfigUrl(String configUrl) {
        this.configUrl = configUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MixConfigInSlotDto)) return false;
        MixConfigInSlotDto other = (MixConfigInSlotDto) o;
        // canEqual is called on the other object, so a subclass that overrides it to reject this
        // class keeps equality symmetric in both directions.
        if (!other.canEqual(this)) return false;
        Object this$rateConfigList = this.getRateConfigList();
        Object other$rateConfigList = other.getRateConfigList();
        // Lists compare element by element through List.equals, so element order and each
        // element's own equals decide the result.
        if (this$rateConfigList == null ? other$rateConfigList != null : !this$rateConfigList.equals(other$rateConfigList))
            return false;
        Object this$stageConfigList = this.getStageConfigList();
        Object other$stageConfigList = other.getStageConfigList();
        if (this$stageConfigList == null ? other$stageConfigList != null : !this$stageConfigList.equals(other$stageConfigList))
            return false;
        Object this$slotId = this.getSlotId();
        Object other$slotId = other.getSlotId();
        if (this$slotId == null ? other$slotId != null : !this$slotId.equals(other$slotId)) return false;
        Object this$configUrl = this.getConfigUrl();
        Object other$configUrl = other.getConfigUrl();
        if (this$configUrl == null ? other$configUrl != null : !this$configUrl.equals(other$configUrl)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this together with equals and hashCode.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MixConfigInSlotDto;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds
        // that field's hash, or 43 for null. With all four fields null this gives 102, then 6061,
        // then 357642, then 21100921. Larger values wrap silently on int overflow.
        final int PRIME = 59;
        int result = 1;
        Object $rateConfigList = this.getRateConfigList();
        result = result * PRIME + ($rateConfigList == null ? 43 : $rateConfigList.hashCode());
        Object $stageConfigList = this.getStageConfigList();
        result = result * PRIME + ($stageConfigList == null ? 43 : $stageConfigList.hashCode());
        Object $slotId = this.getSlotId();
        result = result * PRIME + ($slotId == null ? 43 : $slotId.hashCode());
        Object $configUrl = this.getConfigUrl();
        result = result * PRIME + ($configUrl == null ? 43 : $configUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each list is printed through its own toString, so how the elements appear depends on the
        // element classes.
        return "MixConfigInSlotDto(rateConfigList=" + this.getRateConfigList() + ", stageConfigList=" + this.getStageConfigList() + ", slotId=" + this.getSlotId() + ", configUrl=" + this.getConfigUrl() + ")";
    }
}
