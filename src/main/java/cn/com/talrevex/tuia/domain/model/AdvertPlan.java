/*
 * Serializable snapshot of an advert plan; id and advertPlanId are separate fields, cost and daily
 * budget are whole Long values, the weight is a BigDecimal, and the type, bidding, repeat exposure
 * and status fields are integer codes.
 */
package cn.com.talrevex.tuia.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/**
 * The plan of an advert: its account, dates, budget, weight and flags.
 */
@Data
public class AdvertPlan implements Serializable {

    private static final long serialVersionUID = 820365687662773118L;

    private Long id;

    private String name;

    private Long advertPlanId;

    private Long accountId;

    private Long agentId;

    private Integer advertType;

    private Long assessCost;

    private Long budgetPerDay;

    private Date startDate;

    private Date endDate;

    private Integer flowBiddingType;

    private String newAppTestUrl;

    private Integer repeatExposure;

    private Integer validStatus;

    private BigDecimal advertWeight;
}
