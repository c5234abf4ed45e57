/*
 * Filter for ad attribution callback records by advert type, task, plan, strategy, callback status
 * and a creation-time range. @EqualsAndHashCode(callSuper = true) makes two queries equal only if
 * BaseQuery's fields match as well.
 */
package cn.com.talrevex.tuia.purchase.web.api.model.query.callbackstrategy;

import cn.com.talrevex.tuia.purchase.web.api.model.query.BaseQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 广告归因结果回推事件查询对象
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdAttributionCallbackDataQuery extends BaseQuery {

    /**
     * A fixed ID keeps serialized queries readable after recompiling.
     */
    private static final long serialVersionUID = 4580824451761890336L;

    /**
     * 广告类型
     */
    private String advertType;

    /**
     * 任务ID
     */
    private Long taskId;

    /**
     * 计划ID
     */
    private Long planId;

    private Long strategyId;

    /**
     * 回调状态
     */
    private Integer cbStatus;

    /**
     * 创建时间（下界）
     */
    private Date geCreateTime;

    /**
     * 创建时间（上界）
     */
    private Date ltCreateTime;

}
