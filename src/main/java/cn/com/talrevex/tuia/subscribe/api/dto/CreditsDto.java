/*
 * Serializable snapshot of an account's credits: current balance, cumulative granted and used
 * totals, and when the points expire; Lombok generates accessors, builder and constructors.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The builder leaves any field it is not given as null, including the Integer counts.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CreditsDto implements Serializable {
    
    private String tuiaId;
    /**
     * 积分
     */
    private Integer integral;

    /**
     * 累计发放积分
     */
    private Integer distributePoints;

    /**
     * 累计使用积分
     */
    private Integer usePoints;

    /**
     * 积分过期时间
     */
    private Date pointsExpireTime;

}
