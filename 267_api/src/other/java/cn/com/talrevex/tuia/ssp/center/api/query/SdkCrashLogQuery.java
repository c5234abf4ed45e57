/*
 * Holds crash-log filter fields as a plain data object extending BaseQueryDto. Lombok's @Data
 * generates its getters, setters, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.query;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import lombok.Data;

import java.util.Date;

@Data
public class SdkCrashLogQuery extends BaseQueryDto {
    private Long id;

    private Long appId;

    private String imei;

    private String idfa;

    private String oaid;

    private String deviceId;

    private String sdkVersion;

    private String phoneBrand;

    private String phoneModel;

    private String osVersion;

    private String osType;

    private String packageName;

    private Integer status;

    private String crashLogs;

    /**
     * The From and To dates are separate fields, so each end of a creation or modification time
     * range can be set on its own.
     */
    private Date gmtCreateFrom;

    private Date gmtCreateTo;

    private Date gmtModifiedFrom;

    private Date gmtModifiedTo;

    private String patchCode;

    private String patchVersion;

    private Integer logType;
}
