/*
 * App row with appId, appName, appAccount and appSource, the estimate and appTradeEstimate values,
 * tagName, appStatus and isLimited codes, and launch and CVR figures both overall and for the app
 * trade.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.app;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspAppSimpleInfoDto implements Serializable {

    private static final long serialVersionUID = 1071512815123988016L;

    private Long appId;

    private String appName;

    private String appAccount;

    private Integer appSource;

    private Integer estimate;

    private Integer appTradeEstimate;

    private String tagName;

    private Integer appStatus;

    /**
     * Integer wrapper, so the accessors are getIsLimited and setIsLimited, and null is possible.
     */
    private Integer isLimited;

    private Long yesterAppTradeLaunch;

    private Double yesterdayAppTradeCVR;

    private Long yesterLaunch;

    private Double yesterdayCVR;
}
