/*
 * Lombok @Data generates the accessors, equals, hashCode and toString for the two fields.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import lombok.Data;

@Data
public class DwsIdAdviceRate {

    private Long dwsId;

    private Integer adviceRate;

}
