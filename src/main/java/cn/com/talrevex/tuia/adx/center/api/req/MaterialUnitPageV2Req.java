/*
 * Paged search request for ad units. It extends ReqPageQuery and adds search keys, type filters, a
 * creation-time range and sort options.
 */
package cn.com.talrevex.tuia.adx.center.api.req;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * Because callSuper is true, equals and hashCode also compare ReqPageQuery's fields, so requests
 * that differ only in paging are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MaterialUnitPageV2Req extends ReqPageQuery {
    private static final long serialVersionUID = -8182251310802108288L;

    /**
     * 创意搜索条件
     */
    private String ideaSearchKey;
    /**
     * 推广位搜索条件
     */
    private String resourceSearchKey;
    /**
     * 投放组搜索条件
     */
    private String groupSearchKey;

    /**
     * 素材搜索引擎
     */
    private String materialSearchKey;

    /**
     * 广告单元类型
     */
    private Integer styleType;

    private Integer materialType;
    /**
     * 结算类型
     * @see cn.com.talrevex.tuia.ssp.center.api.enums.TuiaPageChargeModelEnum
     */
    private Integer rateType;


    /**
     * 创建时间搜索 开始时间
     */
    private Date startTime;
    /**
     * 创建时间搜索 结束时间
     */
    private Date endTime;

    /**
     * Used together with sortType below; this class does no checks on either value.
     */
    private String  sortField;

    private Integer sortType;
}
