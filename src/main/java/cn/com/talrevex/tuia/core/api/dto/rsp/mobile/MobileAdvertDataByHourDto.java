/*
 * Hourly mobile advert metrics row: a time slot given by time and timeBucket, billing and traffic
 * counts, consumeTotal, averagePrice, visit and effect PV and UV, and Float clickRate, loss and
 * cvr stored as given rather than computed.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.mobile;

import java.util.Date;
import lombok.Data;

import java.io.Serializable;

@Data
public class MobileAdvertDataByHourDto implements Serializable {

    private static final long serialVersionUID = 981321036588606468L;

    /**
     * Primitive int, so an unset time reads 0 rather than null, unlike every other numeric field
     * here.
     */
    private int time;

    private String timeBucket;

    private Long billingCount;

    private Long billingPrice;

    private Long itemId;

    private Date curDate;

    private Long launchCount;

    private Long exposureCount;

    private Long clickCount;

    private Long efClickCount;

    private Float clickRate;

    private Long consumeTotal;

    private Integer averagePrice;

    private Long clickUV;

    private Long visitPv;

    private Long effectPv;

    private Long visitUv;

    private Long effectUv;

    private Float loss;

    private Float cvr;
}
