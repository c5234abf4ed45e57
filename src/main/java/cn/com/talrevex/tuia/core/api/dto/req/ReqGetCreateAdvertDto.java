/*
 * Input for creating an advert: plan, type and advertiser ids, budget and fee amounts, creative
 * images and texts, a CouponBatchSummDto, a platform list, region and tag strings, and start and
 * end dates as Strings.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import cn.com.talrevex.tuia.core.api.dto.CouponBatchSummDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqGetCreateAdvertDto implements Serializable {

    private static final long serialVersionUID = -670058245523237405L;

    private Long advertPlanId;

    private Integer advertType;

    private Long advertiserId;

    private String bannerPng;

    private Long budgetPerDay;

    private String buttonText;

    private Integer chargeType;

    private Integer codeType;

    private CouponBatchSummDto couponBatche;

    private String couponName;

    private String couponRemark;

    private String description;

    private String endDate;

    private Long fee;

    private Integer limitReceive;

    private String matchTagNums;

    private String name;

    /**
     * Platform values arrive as a list, while regionIds and matchTagNums are single Strings, so
     * any splitting of those happens outside this class.
     */
    private List<String> platform;

    private Integer promoteType;

    private String promoteURL;

    private String regionIds;

    private String startDate;

    private String thumbnailPng;
}
