/*
 * Holds two ids, two Double prices and an integer type code; Lombok @Data generates accessors,
 * equals and hashCode.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class IdeaPriceStrategyDTO implements Serializable {
    private static final long serialVersionUID = 4059693452371948061L;
    private Long id;

    private Long ideaId;

    private Double expectPrice;

    private Integer targetType;

    private Double targetPrice;
}
