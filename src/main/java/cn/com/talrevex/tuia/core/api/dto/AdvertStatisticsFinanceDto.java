/*
 * Aggregated advert figures. The counts are primitive long, so they default to 0; averagePrice is
 * a nullable Integer and clickRatio is a string.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertStatisticsFinanceDto implements Serializable {

    private static final long serialVersionUID = 3278809433177943781L;

    private Integer averagePrice;

    private long clickCount;

    private String clickRatio;

    private long consumeTotal;

    private long efClickCount;

    private long exposureCount;

    private long launchCount;
}
