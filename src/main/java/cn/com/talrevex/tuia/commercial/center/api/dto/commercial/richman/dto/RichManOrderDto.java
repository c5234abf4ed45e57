/*
 * Records one 大富翁 order: app, bizUserId, number of steps walked and tawOrderId. Lombok @Data
 * generates the accessors and equality.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 大富翁订单
 * </p>
 */
@Data
public class RichManOrderDto implements Serializable {

    private static final long serialVersionUID=-1L;

    private Long id;

    private Long bizUserId;
    /**
     * 应用ID
     */
    private Long appId;
    /**
     * 行走的步数
     */
    private Long userSteps;

    private String tawOrderId;


}
