/*
 * Valid advert summary: advert and account ids and names, launch count, consumption total, fee, an
 * Integer averageIncome, level, and levelUpdateTime as a Long rather than a Date.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class ValidAdvertInfoDto implements Serializable {

    private static final long serialVersionUID = 3938917390493286771L;

    private Long advertId;

    private Long accountId;

    private String advertName;

    private String accountName;

    private Long launchCount;

    private Long consumeTotal;

    private Long fee;

    private Integer averageIncome;

    private Long level;

    private Long levelUpdateTime;
}
