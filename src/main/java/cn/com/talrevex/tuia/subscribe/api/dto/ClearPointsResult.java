/*
 * Serializable result of a points-clearing operation, holding the number of points cleared and the
 * number used; Lombok generates accessors, builder and constructors.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 清除积分结果DTO
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ClearPointsResult implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 清除的积分数
     */
    private Integer clearedPoints;

    /**
     * 使用的积分数
     */
    private Integer usedPoints;
}
