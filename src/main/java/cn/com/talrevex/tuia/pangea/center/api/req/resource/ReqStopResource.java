/*
 * Holds the identifiers and flags for a stop request as one serializable bean. Lombok @Data
 * generates its getters, setters, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.resource;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description 停止投放
 *
 */
@Data
public class ReqStopResource implements Serializable {

    private static final long serialVersionUID = 685368557336052466L;

    private Long  resourceId;

    private Long planId;

    /**
     * 广告位ID
     */
    private Long slotId;

    /**
     * 活动ID
     */
    private Long activityId;

    /**
     * Boxed, so it is null when the caller sets no status.
     */
    private Integer status;

    /**
     * 资源标签
     */
    private Integer groupTag;

    /**
     * 广告来源
     */
    private Long activitySource;
}
