/*
 * Holds one app id with the last query times for its four tag kinds.
 */
package cn.com.talrevex.tuia.domain.model;

import lombok.Data;

import java.util.Date;

@Data
public class AppTagQueryTime {
    private Long appId;

    private Date appTagTime;

    private Date appBannedUrlTagTime;

    private Date appFlowBannedUrlTagTime;

    private Date appShieldMaterialTagTime;
}
