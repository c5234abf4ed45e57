/*
 * Serializable bean that summarises crash-log records grouped by one stack trace. The record ids,
 * SDK versions and combined log content are each held as a single string.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Jackson writes both report times as text in the stated pattern in GMT+8, whatever the server
 * time zone.
 */
@Data
public class SdkAggreCrashLogDTO implements Serializable {

    /**
     * 聚合 sdk_crash_log 记录id
     */
    private String idList;
    /**
     * 不同的sdk版本
     */
    private String sdkVersionList;
    /**
     * 同一个堆栈的记录的pv
     */
    private Long pv;
    /**
     * 同一个堆栈的记录的uv
     */
    private Long uv;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 聚合 sdk_crash_log表的内容
     */
    private String crashLogs;
    /**
     * 该堆栈最新的上报时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date latestReportTime;
    /**
     * 该堆栈最老的上报时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date oldestReportTime;
}
