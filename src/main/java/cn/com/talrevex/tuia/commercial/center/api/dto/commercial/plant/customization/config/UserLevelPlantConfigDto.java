/*
 * Serializable per-level planting configuration holding a level string, its free plant times and a
 * frozen duration, with Lombok @Data accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.customization.config;

import lombok.Data;

import java.io.Serializable;

@Data
public class UserLevelPlantConfigDto implements Serializable {
    private static final long serialVersionUID = -8343077381584028716L;
    /**
     * 用户等级
     */
    private String level;
    /**
     * 免费种植次数
     */
    private Integer freePlantTimes;
    /**
     * 冻结时长
     */
    private Long frozenSeconds;
}
