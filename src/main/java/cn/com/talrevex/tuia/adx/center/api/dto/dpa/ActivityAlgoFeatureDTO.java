/*
 * Serializable holder for one activity's status flags, with nested pre-launch and plan-advert
 * objects; Lombok @Data generates getters, setters, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.dpa;

import lombok.Data;

import java.io.Serializable;

@Data
public class ActivityAlgoFeatureDTO implements Serializable {

    private static final long serialVersionUID = 2001858075218207782L;

    private Long activityId;

    private Integer autoFirstLaunchStatus;

    private Integer encStatus;

    private Integer layerStatus;

    private ActPreLaunchDTO actPreLaunchDTO;

    private PlanAdvertFeatureDTO planAdvertFeatureDTO;

    private Integer blockStatus;

}
