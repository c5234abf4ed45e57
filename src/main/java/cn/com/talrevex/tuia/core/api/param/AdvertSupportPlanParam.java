/*
 * Filters by one advertiser account and a plan state, with Lombok @Data supplying accessors and
 * value-based equals.
 */
package cn.com.talrevex.tuia.core.api.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 广告扶持计划查询参数, accountId 为空时查询全部广告主
 */
@Data
public class AdvertSupportPlanParam implements Serializable {

    private static final long serialVersionUID = 12228301267276L;

    private Long accountId;

    private Integer planState;
}
