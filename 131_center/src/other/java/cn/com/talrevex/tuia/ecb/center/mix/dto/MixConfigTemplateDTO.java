/*
 * Groups one template's settings under a single id. The guide, withdraw, focus and buoy sections
 * are single objects, while the function and banner sections are lists. Each setter stores the
 * reference it is given and each getter returns that same reference, so a caller who later edits a
 * list it passed in also changes this template. For Java serialization to succeed, every non-null
 * nested value must itself be serializable.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;
import java.util.List;

public class MixConfigTemplateDTO implements Serializable {
    private static final long serialVersionUID = 3079119795081600704L;
    private Long id;
    private MixGuideConfigDTO guideConfig;
    private MixWithdrawConfigDTO withdrawConfig;
    private MixFocusConfigDto focusConfig;
    /**
     * Null and an empty list are distinct states here; nothing converts one into the other.
     */
    private List<MixFuncConfigDto> funcConfig;
    private List<MixBannerConfigDto> bannerConfig;
    private MixBuoyConfigDto buoyConfig;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public MixGuideConfigDTO getGuideConfig() {
        return guideConfig;
    }

    public void setGuideConfig(MixGuideConfigDTO guideConfig) {
        this.guideConfig = guideConfig;
    }

    public MixWithdrawConfigDTO getWithdrawConfig() {
        return withdrawConfig;
    }

    public void setWithdrawConfig(MixWithdrawConfigDTO withdrawConfig) {
        this.withdrawConfig = withdrawConfig;
    }

    public MixFocusConfigDto getFocusConfig() {
        return focusConfig;
    }

    public void setFocusConfig(MixFocusConfigDto focusConfig) {
        this.focusConfig = focusConfig;
    }

    public List<MixFuncConfigDto> getFuncConfig() {
        return funcConfig;
    }

    public void setFuncConfig(List<MixFuncConfigDto> funcConfig) {
        this.funcConfig = funcConfig;
    }

    public List<MixBannerConfigDto> getBannerConfig() {
        return bannerConfig;
    }

    public void setBannerConfig(List<MixBannerConfigDto> bannerConfig) {
        this.bannerConfig = bannerConfig;
    }

    public MixBuoyConfigDto getBuoyConfig() {
        return buoyConfig;
    }

    public void setBuoyConfig(MixBuoyConfigDto buoyConfig) {
        this.buoyConfig = buoyConfig;
    }
}
