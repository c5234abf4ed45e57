/*
 * Serializable snapshot of an advert's AB test state: the layer and plan that apply, whether the
 * plan is running, stopped or ended, and which kind of test it is.
 */
package cn.com.talrevex.tuia.core.api.dto.abtest;

import java.io.Serializable;

import lombok.Data;

/**
 * <pre>
 *   AB测试方案相关信息
 * </pre>
 */

@Data
public class ABTestPlanStatusDTO implements Serializable {

    /**
     * The fixed version id lets Java deserialization accept streams written while this value stays
     * unchanged.
     */
    private static final long serialVersionUID = -8448438717774564299L;
    /**
     * 广告ID
     */
    private Long              advertId;
    /**
     * 层code
     */
    private String            abtestLayerCode;
    /**
     * AB测试ID
     */
    private Long              abtestPlanId;
    /**
     * AB测试开启/停止   -1 未开启或已删除，0：停止，1：开启，2：结束
     */
    private Integer           abtestStatus;
    /**
     * 1:域名测试测试 2:默认流控测试
     */
    private Integer           abtestDomainType;

}
