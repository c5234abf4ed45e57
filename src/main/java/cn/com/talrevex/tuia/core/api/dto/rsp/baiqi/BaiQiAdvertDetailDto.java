/*
 * Advert detail row: exposureCount, clickCount and consumeTotal as Long values, the plan's id and
 * name, the advert's id and name, budgetPerDay and a status code.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.baiqi;

import lombok.Data;

import java.io.Serializable;

@Data
public class BaiQiAdvertDetailDto implements Serializable {

    private static final long serialVersionUID = -369124434751256965L;

    private Long exposureCount;

    private Long clickCount;

    private Long consumeTotal;

    private Long planId;

    private String planName;

    private Long advertId;

    private Long budgetPerDay;

    private Integer status;

    private String advertName;
}
