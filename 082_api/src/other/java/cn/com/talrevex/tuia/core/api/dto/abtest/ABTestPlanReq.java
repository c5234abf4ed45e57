/*
 * Request for an A/B test plan on one advert, carrying its time window, layer, orient ids and
 * ABTestItem groups.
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
    private List<Long> orientIds;
    private List<ABTestItem> items;
    // 是否自动累加id
    private Integer autoIncrId;

    private Long adminId;
}
