/*
 * Holds the filters for daily financial records: a date range plus advertiser, account, product,
 * charge type, status and media configuration criteria. It extends BaseQuery, and Lombok generates
 * its accessors.
 */
package cn.com.talrevex.tuia.purchase.web.api.model.query.financial;

import cn.com.talrevex.tuia.purchase.web.api.model.query.BaseQuery;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * Passing callSuper makes the inherited BaseQuery state part of equals and hashCode.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FinancialDailyRecordQuery extends BaseQuery {
    private static final long serialVersionUID = 7754583032898056720L;

    /**
     * 开始时间
     */
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE)
    private Date startDate;

    /**
     * 结束时间
     */
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE)
    private Date endDate;

    /**
     * 广告主ID
     */
    private Long advertiserId;

    /**
     * 账户ID
     */
    private Long mediaAppId;

    /**
     * 产品ID
     */
    private Long productId;

    /**
     * 计费方式
     */
    private Integer chargeType;

    /**
     * 有效状态
     */
    private Integer validStatus;

    /**
     * 媒体配置ID
     */
    private Long mediaConfigId;

    /**
     * 媒体配置ID列表
     */
    private List<Long> mediaConfigIds;
}
