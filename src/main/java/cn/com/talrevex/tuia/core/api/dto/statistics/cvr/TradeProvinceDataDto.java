/*
 * Click and pv counts for each trade and area on a date, carrying both an areaCode and a province
 * name.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics.cvr;

import java.util.Date;
import lombok.Data;

import java.io.Serializable;

@Data
public class TradeProvinceDataDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String areaCode;

    private String province;

    private Long tradeId;

    private Long effectClick;

    private Long effectPv;

    private Date curDate;
}
