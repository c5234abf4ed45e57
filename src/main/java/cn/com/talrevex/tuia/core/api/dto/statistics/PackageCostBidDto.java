/*
 * Today and yesterday pairs, each a CPA cost held as a Double and a bid rate kept as preformatted
 * text.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics;

import lombok.Data;

import java.io.Serializable;

@Data
public class PackageCostBidDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Double todayCPACost;

    private String todayBidRate;

    private Double yesterdayCPACost;

    private String yesterdayBidRate;
}
