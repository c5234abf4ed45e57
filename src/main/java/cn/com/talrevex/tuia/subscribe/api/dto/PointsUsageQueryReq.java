/*
 * Query request that carries a userId and a tuiaId. Lombok gives it the same builder, constructors
 * and accessors as PointsUsageDTO.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 积分使用情况查询请求
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PointsUsageQueryReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String tuiaId;
}
