/*
 * Holds an aggregated crash-log summary as a serializable Lombok bean, and Jackson writes both
 * report times as formatted text.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class SdkAggreCrashLogDTO implements Serializable {
    private String idList;
    private String sdkVersionList;
    private String patchVersionList;
    private Long pv;
    private Long uv;
    private Integer status;
    private String crashLogs;
    /**
     * Jackson renders this date in UTC+8, whatever the server's default zone is.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date latestReportTime;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date oldestReportTime;
}
