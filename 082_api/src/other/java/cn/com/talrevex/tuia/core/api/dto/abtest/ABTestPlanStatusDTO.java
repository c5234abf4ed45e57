/*
 * Status of one A/B test plan, keyed by advert, layer code and plan id.
 */
package cn.com.talrevex.tuia.core.api.dto.abtest;

import java.io.Serializable;

import lombok.Data;

/**
 * AB-test方案状态
 */
@Data
public class ABTestPlanStatusDTO implements Serializable {
    /**
     * A fixed id keeps Java deserialization from depending on a computed default.
     */
    private static final long serialVersionUID = -8448438717774564299L;

    // 广告id
    private Long advertId;
    // 测试项目code
    private String abtestLayerCode;
    // abtest方案id
    private Long abtestPlanId;
    // 状态
    private Integer abtestStatus;
}
