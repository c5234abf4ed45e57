package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 操作系统信息聚合结果
 */
@Data
public class SdkOsInfoAggreDTO implements Serializable {

    // 操作系统类型
    private String osType;

    // 操作系统版本
    private String osVersion;

    // pv
    private Long pv;

    // uv
    private Long uv;

    // 最新上报时间
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date latestReportTime;

    // 最早上报时间
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date oldestReportTime;

    // 在此操作系统上出现的比例
    private Double occurRate;

}
