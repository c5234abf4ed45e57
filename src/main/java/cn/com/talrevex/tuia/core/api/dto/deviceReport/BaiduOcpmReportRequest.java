/*
 * Baidu OCPM conversion report: request id and time, conversion time and type, creative id, hashed
 * device ids and channel.
 */
package cn.com.talrevex.tuia.core.api.dto.deviceReport;

import lombok.Data;

@Data
public class BaiduOcpmReportRequest {
    private String requestId;
    private String requestTime;
    private Long transTime;
    private Integer transType;
    private Long creativeId;
    private String imeiMd5;
    private String oaidMd5;
    private String idfaMd5;
    private String channel;

}
