/*
 * Per-item daily counts of launches, exposures and clicks, keyed by id and labelled by name, with
 * Lombok accessors.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AccountStatisticsDayDto implements Serializable {

    private static final long serialVersionUID = 392215550255452356L;

    private Long id;

    private Long clickCount;

    private Long exposureCount;

    private Long launchCount;

    private String name;
}
