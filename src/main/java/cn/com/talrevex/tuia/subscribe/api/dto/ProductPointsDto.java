/*
 * Serializable per-product points summary holding remaining, used and total granted counts; these
 * are boxed Integers, so each is null unless set.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户产品点数DTO
 * 用于返回用户在某个产品下的积分信息
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ProductPointsDto implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 剩余可用点数
     */
    private Integer remainPoints;

    /**
     * 已使用点数
     */
    private Integer usedPoints;

    /**
     * 总发放点数
     */
    private Integer totalGranted;
}
