/*
 * Carries the fields of a points recharge request as a serializable bean. Lombok generates the
 * getters, setters and toString, plus equals and hashCode over every field, so two requests with
 * identical values compare equal.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 积分充值请求
 *
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class PointsRechargeReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tuiaId;

    private Long productId;

    private String pageId;

    private String phone;

    private Integer points;

    private Integer issueTime;

    private Date expireTime;
}
