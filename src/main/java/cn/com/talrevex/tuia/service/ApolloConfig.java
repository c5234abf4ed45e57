/*
 * Holds externally configured experiment settings, injected by Spring @Value and exposed through
 * plain getters. Because the bean is @RefreshScope, Spring Cloud rebuilds it on a refresh event
 * and the properties are read again. A value copied out of it earlier will not follow that
 * refresh.
 */
package cn.com.talrevex.tuia.service;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Component;

@Component
@RefreshScope
public class ApolloConfig {
    private static final Logger logger = LoggerFactory.getLogger(ApolloConfig.class);

    /**
     * dayu 实验数
     */
    @Value("${riskCheat.test.Percent:0}")
    private Integer riskTestPercent;

    /**
     * dayu 场景code
     */
    @Value("${tuia.nezha.dayu.scene.normal}")
    private String sceneNoraml;
    /**
     * This and the other five scene codes have no default after the colon. Each property must be
     * set, or the placeholder cannot be resolved when the bean is created.
     */
    @Value("${tuia.nezha.dayu.scene.slotId}")
    private String sceneSlotId;
    @Value("${tuia.nezha.dayu.scene.DoubleFee}")
    private String sceneDoubleFee;
    @Value("${tuia.dayu.scene.pay}")
    private String scenePay;
    @Value("${tuia.nezha.dayu.scene.AppRad}")
    private String sceneAppRad;
    @Value("${tuia.dayu.scene.aqyTag}")
    private String sceneAqyTag;

    /**
     * 实验层
     */
    @Value("${abtest.layer.code.normal:normal001,normal002,normal003}")
    private String layerCodeNormal;
    /**
     * Each layer code setting is kept as a raw comma-separated string and returned unsplit. For
     * example, the normal default yields three codes and this default yields one.
     */
    @Value("${abtest.layer.code.slotId:slotId001}")
    private String layerCodeSlotId;
    @Value("${abtest.layer.code.doubleFee:dfee001,dfee002}")
    private String layerCodeDoubleFee;
    @Value("${abtest.layer.code.pay:pay001,pay002,pay003,pay004}")
    private String layerCodePay;
    @Value("${abtest.layer.code.appRad:appRad001}")
    private String layerCodeAppRad;
    @Value("${abtest.layer.code.aqyTag:aqyTag001}")
    private String layerCodeAqyTag;
    @Value("${abtest.layer.code.promoteTest:PURLTESTPV,PURLTESTUV}")
    private String layerCodePromoteTest;
    @Value("${abtest.layer.code.materialTest:MATRLTEST}")
    private String layerCodeMaterialTest;

    /**
     * 实验层，定向标签用户匹配（独立一层）
     */
    @Value("${abtest.layer.code.domainTest:MATRLTEST,PURLTESTUV}")
    private String layerCodeDomainTest;

    /**
     * 新素材开关比例
     */
    @Value("${material.newsupport.ratio:10}")
    private Integer newMaterialSupportRatio;

    /**
     * 实验层，广告筛选（独立一层）
     */
    @Value("${abtest.layer.code.adsupport:ADSUPPORT}")
    private String layerCodeAdSupport;

    /**
     * Returns 0 when riskCheat.test.Percent is unset, because of the default in its placeholder.
     */
    public Integer getRiskTestPercent() {
        return riskTestPercent;
    }

    public String getSceneNoraml() {
        return sceneNoraml;
    }

    public String getSceneSlotId() {
        return sceneSlotId;
    }

    public String getSceneDoubleFee() {
        return sceneDoubleFee;
    }

    public String getScenePay() {
        return scenePay;
    }

    public String getSceneAppRad() {
        return sceneAppRad;
    }

    public String getSceneAqyTag() {
        return sceneAqyTag;
    }

    public String getLayerCodeNormal() {
        return layerCodeNormal;
    }

    public String getLayerCodeSlotId() {
        return layerCodeSlotId;
    }

    public String getLayerCodeDoubleFee() {
        return layerCodeDoubleFee;
    }

    public String getLayerCodePay() {
        return layerCodePay;
    }

    public String getLayerCodeAppRad() {
        return layerCodeAppRad;
    }

    public String getLayerCodeAqyTag() {
        return layerCodeAqyTag;
    }

    public String getLayerCodePromoteTest() {
        return layerCodePromoteTest;
    }

    public String getLayerCodeMaterialTest() {
        return layerCodeMaterialTest;
    }

    public String getLayerCodeDomainTest() {
        return layerCodeDomainTest;
    }

    /**
     * Returns 10 when material.newsupport.ratio is unset.
     */
    public Integer getNewMaterialSupportRatio() {
        return newMaterialSupportRatio;
    }

    public String getLayerCodeAdSupport() {
        return layerCodeAdSupport;
    }
}
