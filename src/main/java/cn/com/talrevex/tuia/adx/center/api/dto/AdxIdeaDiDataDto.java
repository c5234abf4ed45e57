/*
 * Serializable per-idea figures for one date string and put type; Lombok @Data generates getters,
 * setters, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdxIdeaDiDataDto implements Serializable {
    private static final long serialVersionUID = -4050534608505002843L;

    private Long id;

    /**
     * The date is kept as a String, so its format is set by whoever fills it.
     */
    private String curDate;

    private Long ideaId;

    private Integer putType;

    private Long exposurePv;

    private Long clickPv;

    private Long price;

    private Long income;

    private Long bidReturn;

    private Long bidReturnPrice;
}
