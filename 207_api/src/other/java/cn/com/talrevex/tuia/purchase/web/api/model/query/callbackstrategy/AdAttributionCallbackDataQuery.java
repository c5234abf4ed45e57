/*
 * Query criteria for attribution callback records, filtering by task, advert type, plan, strategy,
 * callback status and creation time bounds.
 */
package cn.com.talrevex.tuia.purchase.web.api.model.query.callbackstrategy;

import cn.com.talrevex.tuia.purchase.web.api.model.query.BaseQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;

/**
 * Equality also compares the inherited BaseQuery fields.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
@Data
public class AdAttributionCallbackDataQuery extends BaseQuery {

    private static final long serialVersionUID = 4580824451761890336L;

    private Long taskId;
    private String advertType;
    private Long planId;
    private Long strategyId;
    private Integer cbStatus;
    private Date geCreateTime;
    private Date ltCreateTime;

}
