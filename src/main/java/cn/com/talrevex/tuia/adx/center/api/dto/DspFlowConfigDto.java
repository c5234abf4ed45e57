/*
 * Holds a dsp id, name and two integer codes; Lombok @Data generates accessors, equals, hashCode
 * and toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DspFlowConfigDto  implements Serializable {
    private static final long serialVersionUID = -980658531885159125L;
    private Long   dspId;
    private String name;
    private Integer slotType;
    private Integer os;
}
