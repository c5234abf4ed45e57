/*
 * Serializable response carrying a user's level with free plant times, remaining plant times and a
 * recovery countdown; Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.customization;

import lombok.Data;

import java.io.Serializable;

@Data
public class UserLevelPlantResponseDto implements Serializable {
    private static final long serialVersionUID = 8807966208738169423L;

    private String level;
    /**
     * 免费种植次数
     */
    private Integer freePlantTimes;
    /**
     * 恢复剩余时间
     */
    private Long recoverCountDown;
    /**
     * 剩余种植次数
     */
    private Integer remainPlantTimes;
}
