/*
 * Groups one template's configuration sections into a single serializable object. It holds an id,
 * single-valued sections for guide, withdrawal, focus, buoy and random income, and list-valued
 * sections for function entries, cards and banners. Lombok generates the getters and setters.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
public class MixConfigTemplateDTO implements Serializable {

    private static final long serialVersionUID = 3079119795081600704L;

    private Long id;

    /**
     * 新手引导
     */
    private MixGuideConfigDTO guideConfig;

    /**
     * 提现设置
     */
    private MixWithdrawConfigDTO withdrawConfig;

    /**
     * 焦点图
     */
    private MixFocusConfigDto focusConfig;

    /**
     * 功能入口
     */
    private List<MixFuncConfigDto> funcConfig;

    /**
     * 功能卡片
     */
    private List<MixFuncCardConfigDto> cardConfig;

    /**
     * 横幅
     */
    private List<MixBannerConfigDto> bannerConfig;

    /**
     * 悬浮按钮
     */
    private MixBuoyConfigDto buoyConfig;

    /**
     * 随机收益
     */
    private MixRandomIncomeConfigDto randomIncomeConfig;

}
