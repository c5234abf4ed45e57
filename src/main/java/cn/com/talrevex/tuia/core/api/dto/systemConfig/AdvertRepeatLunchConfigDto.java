/*
 * Config record made of a Long id, a String sourceId with an Integer sourceType, and two Integer
 * values, maxLimit and lunchInterval.
 */
package cn.com.talrevex.tuia.core.api.dto.systemConfig;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertRepeatLunchConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String sourceId;

    private Integer maxLimit;

    private Integer lunchInterval;

    private Integer sourceType;
}
