/*
 * Serializable holder for one idea's price strategy; Lombok @Data generates its getters, setters,
 * equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class IdeaPriceStrategyDTO implements Serializable {
    private Long id;

    private Long ideaId;

    private Integer strategyType;

    private Double expectPrice;

    private Double minPrice;

    private Double maxPrice;
}
