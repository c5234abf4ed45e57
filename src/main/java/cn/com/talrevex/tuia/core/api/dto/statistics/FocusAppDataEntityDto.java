/*
 * App-level figures: identity, status and tags, a consume total, two rates and three prices; ctr
 * and cvr are Strings while the amounts are Longs, so rates must be parsed before use.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics;

import lombok.Data;

import java.io.Serializable;

@Data
public class FocusAppDataEntityDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appId;

    private String appName;

    private Integer appStatus;

    private String appTags;

    private Long consumeTotal;

    private String ctr;

    private String cvr;

    private Long clickPrice;

    private Long actualCpaPrice;

    private Long targetCpaPrice;
}
