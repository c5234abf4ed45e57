/*
 * Empty serializable DTO with no state; all instances are equal under Lombok's equals.
 */
package cn.com.talrevex.tuia.core.api.dto.apimonitor;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertStatisticsApiReturnDayDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
