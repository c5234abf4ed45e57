/*
 * Holds the filters for looking up a media account by id or name, on top of BaseQuery.
 */
package cn.com.talrevex.tuia.purchase.web.api.model.query.mediaapp;

import cn.com.talrevex.tuia.purchase.web.api.model.query.BaseQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality includes the BaseQuery fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MediaAppQuery extends BaseQuery {

    private static final long serialVersionUID = 9154695988400045931L;

    /**
     * 媒体账号ID
     */
    private Long mediaAppId;

    /**
     * 媒体账号名称
     */
    private String mediaAppName;
}
