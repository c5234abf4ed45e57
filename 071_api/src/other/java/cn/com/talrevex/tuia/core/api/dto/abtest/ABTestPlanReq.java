/*
 * Carries the inputs of an A/B test plan as a plain holder. Lombok's @Data generates every getter,
 * setter, equals, hashCode and toString, so the class holds no logic.
 */
package cn.com.talrevex.tuia.core.api.dto.abtest;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ABTestPlanReq {

    private Long advertId;

    private Date startTime;

    private Date endTime;

    private Integer testRatio;

    private String testLayerCode;

    private String testLayerName;

    /**
     * 定向ID集合
     */
    private List<Long> orientIds;

    /**
     * 子项目集合
     */
    private List<ABTestItem> items;

    private Integer autoIncrId;

    private Long adminId;

    private Integer isDomain;
    private String  relatedIds;

}
