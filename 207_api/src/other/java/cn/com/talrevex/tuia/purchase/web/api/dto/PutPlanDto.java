/*
 * Carries one plan's settings: links, callback flags and probabilities, an action-id map and an
 * embedded callback strategy. Lombok's @Data generates accessors, equals, hashCode and toString
 * from these fields.
 */
package cn.com.talrevex.tuia.purchase.web.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
public class PutPlanDto implements Serializable {

    private static final long serialVersionUID = -2473346710291298181L;

    private Long id;

    private String planName;

    private Long taskId;

    private Long mediaAccountId;

    private String dpLink;

    private Boolean isCallBack;
    /**
     * 概率回传
     */
    private Integer probabilityBack;

    private String exposureLink;
    private String clickLink;
    private Map<String,String> actionIdMap;

    private Boolean curStatus;

    private Boolean isDelete;

    private Integer clickBackProbability;

    private Integer exposureBackProbability;

    /**
     * The nested strategy is serialized along with the plan, so its class must stay Serializable.
     */
    private PbpMediaCallbackStrategyDto mediaCallbackStrategyDto;

}
