package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * sdk版本聚合结果
 */
@Data
public class SdkVersionAggreDTO implements Serializable {

    // sdk版本号
    private String sdkVersion;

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

    // 在此sdk版本上出现的比例
    private Double occurRate;

}
