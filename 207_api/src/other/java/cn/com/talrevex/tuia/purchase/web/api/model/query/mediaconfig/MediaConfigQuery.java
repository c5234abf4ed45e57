/*
 * Holds the filters for a media configuration lookup in one serializable query object, with
 * accessors, equals and hashCode generated by Lombok.
 */
package cn.com.talrevex.tuia.purchase.web.api.model.query.mediaconfig;

import cn.com.talrevex.tuia.purchase.web.api.model.query.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashing also count the fields inherited from BaseQuery, so matching filters alone
 * do not make two queries equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MediaConfigQuery extends BaseQuery {
    private static final long serialVersionUID = 2531776008869291257L;

    /**
     * 媒体平台ID
     */
    private Long mediaPlatformId;

    /**
     * 代理商名称
     */
    private String agentName;

    /**
     * 媒体账户名称
     */
    private String mediaAppName;

    /**
     * 允许产品id
     */
    private Long productId;

    /**
     * 媒体账户id
     */
    private Long mediaAppId;

    /**
     * 负责人id
     */
    private Long managerId;

    /**
     * 有效状态
     */
    private Integer validStatus;
}
