/*
 * Query criteria for media callback strategies, filtering by dimension type and value, delete
 * status and statusUixSeq, plus BaseQuery's fields.
 */
package cn.com.talrevex.tuia.purchase.web.api.model.query.callbackstrategy;

import cn.com.talrevex.tuia.purchase.web.api.model.query.BaseQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
@Data
public class MediaCallbackStrategyQuery extends BaseQuery {

    /**
     * Same serialVersionUID value as AdAttributionCallbackDataQuery.
     */
    private static final long serialVersionUID = 4580824451761890336L;

    private Integer dimType;
    private Long dimValue;
    private Integer deleteStatus;
    private Long statusUixSeq;

}
