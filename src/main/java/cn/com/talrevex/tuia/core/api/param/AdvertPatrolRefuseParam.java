/*
 * Carries one refusal's advert id, reason and auditor, with Lombok @Data generating accessors,
 * equals and hashCode over all three.
 */
package cn.com.talrevex.tuia.core.api.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 落地页巡查拒绝广告的参数
 */
@Data
public class AdvertPatrolRefuseParam implements Serializable {

    private static final long serialVersionUID = 19633464852044L;

    private Long advertId;

    private String refuseReason;

    private String auditor;
}
