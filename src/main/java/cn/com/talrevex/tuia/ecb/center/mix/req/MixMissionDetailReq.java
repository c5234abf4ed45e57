/*
 * Serializable request object holding one mission's settings; Lombok's @Data generates its
 * accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class MixMissionDetailReq implements Serializable {
    /**
     * An explicit ID keeps serialized instances readable after compatible recompiles.
     */
    private static final long serialVersionUID = -4273453331162774590L;
    private Long id;
    private String buttonConfig;
    private Integer redirectType;
    private String redirectUrl;
    private String conditionConfig;
    private String prizeConfig;
    private Integer missionOrder;
}
