/*
 * Serializable value holder for spike initialisation data: three timestamps, coin name and cost,
 * exchange currency and its unit, status, item id, stock and a current time.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common.spike;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class CommonSpikeInitInfoDto implements Serializable {

    private static final long serialVersionUID = 975161370574517393L;

    private Date nextSpikeTime;

    private Date inSpikeTime;

    private Date trailerSpikeTime;

    private String coinName;

    private Integer costCoin;

    private String exchangeCurrencyUnit;

    private Integer exchangeCurrency;

    private Integer status;

    private Long spikeItemId;

    private Integer stock;

    private Date nowTime;

}
