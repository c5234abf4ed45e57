/*
 * Per-app row with appId, appName, appAccount and appSource, suggestFee and cpcFee, appStatus and
 * recommendType codes, a tagName, and yesterLaunch with a Double yesterdayCVR, all nullable.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspAdvertTargetAppDetail implements Serializable {

    private static final long serialVersionUID = 151032068118379147L;

    private Long appId;

    private String appName;

    private String appAccount;

    private Integer appSource;

    private Long suggestFee;

    private Long cpcFee;

    private Long id;

    private Integer appStatus;

    private Integer recommendType;

    private String tagName;

    private Long yesterLaunch;

    private Double yesterdayCVR;
}
