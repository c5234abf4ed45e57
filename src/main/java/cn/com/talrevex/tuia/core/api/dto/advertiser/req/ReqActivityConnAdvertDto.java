/*
 * Query filter with activity type, activity, advert and advertiser ids, on top of whatever
 * BaseQueryDto declares.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser.req;

import cn.com.talrevex.tuia.core.api.dto.BaseQueryDto;

import lombok.Data;

import java.io.Serializable;

/**
 * Without callSuper, Lombok's equals and hashCode compare only the four fields below and ignore
 * inherited ones.
 */
@Data
public class ReqActivityConnAdvertDto extends BaseQueryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer activityTypeId;

    private Long activityId;

    private Long advertId;

    private Long advertiserId;
}
