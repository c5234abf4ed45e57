/*
 * One advert's statistics for one day: total consumption and the launch, exposure, efClick, click
 * and click-UV counts, with the owning account id and the date.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
public class AdvertStatisticsDayDto implements Serializable {

    private static final long serialVersionUID = 1912939780020434820L;

    private Long consumeTotal;

    private Long accountId;

    private Date curDate;

    private Long advertId;

    private Long launchCount;

    private Long exposureCount;

    private Long efClickCount;

    private Long clickCount;

    private Long clickUv;
}
