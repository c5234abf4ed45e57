/*
 * Holds a points usage record with total, used and remaining counts and an expiry, next to userId
 * and tuiaId. @Data supplies accessors and equality. @Builder needs @AllArgsConstructor, because
 * @NoArgsConstructor stops Lombok from adding an all-args constructor itself.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 积分使用情况 DTO
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PointsUsageDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String tuiaId;

    private Integer totalPoints;

    private Integer usedPoints;

    private Integer remainPoints;

    private Date expireTime;
}
