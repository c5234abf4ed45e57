/*
 * Holds two step counts as boxed Longs, so either may be null; Lombok @Data supplies accessors and
 * equality.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.richman;

import lombok.Data;

import java.io.Serializable;

/**
 * 步数变化前后的值
 */
@Data
public class StepsDto implements Serializable {
    private static final long serialVersionUID = -1L;

    private Long nowSteps;
    private Long afterSteps;


}
