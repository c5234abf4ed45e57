/*
 * Groups one template's configuration sections under an id: guide, withdrawal, focus, buoy and
 * random income as single nested objects, plus ICON function and banner entries as lists. Each
 * field is only stored and returned as given, so callers set and read sections independently and
 * any section left unset stays null.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;
import java.util.List;

public class MixConfigTemplateDTO implements Serializable{
    /**
     * Java serialization of this object also serializes every nested section, so each of those
     * types must be serializable as well; changing this value breaks reading data serialized
     * earlier.
     */
    private static final long serialVersionUID = 3079119795081600704L;
    private Long id;
    /**
     * 新手引导配置
     */
    private MixGuideConfigDTO guideConfig;
    /**
     * 提现配置
     */
    private MixWithdrawConfigDTO withdrawConfig;
    /**
     * 关注配置
     */
    private MixFocusConfigDto focusConfig;
    /**
     * ICON 功能配置列表
     */
    private List<MixFuncConfigDto> funcConfig;
    /**
     * banner 配置
     */
    private List<MixBannerConfigDto> bannerConfig;
    /**
     * 漂浮物
     */
    private MixBuoyConfigDto buoyConfig;
    /**
     * 随机收益
     */
    private MixRandomIncomeConfigDto randomIncomeConfig;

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

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes to it show up
     * in this object; it is null until set.
     */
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

    public MixRandomIncomeConfigDto getRandomIncomeConfig() {
        return randomIncomeConfig;
    }

    public void setRandomIncomeConfig(MixRandomIncomeConfigDto randomIncomeConfig) {
        this.randomIncomeConfig = randomIncomeConfig;
    }

}
