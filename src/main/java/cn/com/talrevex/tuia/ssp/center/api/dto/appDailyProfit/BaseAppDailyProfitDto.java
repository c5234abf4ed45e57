/*
 * Serializable daily profit record holding advert consumption, advert cash consumption, consume
 * and cash sharing amounts, the daily profit and a data type, all nullable boxed values.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.appDailyProfit;

import lombok.Data;

import java.io.Serializable;

@Data
public class BaseAppDailyProfitDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertCashConsume;

    private Long advertConsume;

    private Long cashSharing;

    private Long consumeSharing;

    private Long dailyProfit;

    private Integer dataType;
}
