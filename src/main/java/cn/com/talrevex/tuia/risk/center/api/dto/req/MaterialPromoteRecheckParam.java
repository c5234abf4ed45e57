/*
 * Carries the filter fields for a paged query on KA promotion material rechecks; Lombok's @Data
 * generates accessors, equals, hashCode and toString for them.
 */
package cn.com.talrevex.tuia.risk.center.api.dto.req;

import java.util.Date;

import lombok.Data;

/**
 * @desc : KA推广素材复审 params
 */
@Data
public class MaterialPromoteRecheckParam  extends ReqPageQuery{

    /**
     * 查询时间范围
     */
    private DateRange dateRange;


    /**
     * id
     */
    private Long id;

    private Long advertId;

    private Long sourceId;

    private String sourceName;

    private String advertiserName;

    private String agentName;

    private String firstReviewer;

    /**
     * Review results and states are boxed Integers, so each may be left null when the caller does
     * not set it.
     */
    private Integer firstReviewResult;

    private String firstBindSource;

    /**
     * Several ids are held in one String rather than a list.
     */
    private String firstSeeSourceMateriaIds;

    private String firstSeeSourcePromoteIds;

    private String firstBindTag;

    private String secondBindSource;

    private String secondBindTag;

    private Integer secondCheckState;

    private String secondReviewr;

    private Integer secondReviewResult;

    private String threeReviewer;

    private String threeMemo;

    private Integer lastReviewResult;

    /**
     * A mutable java.util.Date, as are the other Date fields.
     */
    private Date lastReviewTime;

    private Integer sourceType;

    private String sale;

    private String ae;

    private Date gmtCreate;

    private Date gmtModified;

    private Integer advertMaterialType;
}
