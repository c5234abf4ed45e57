package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 机型信息聚合结果
 */
@Data
public class SdkModeDeviceAggreDTO implements Serializable {

    // 设备品牌
    private String phoneBrand;

    // 设备型号
    private String phoneModel;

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

    // 在此机型上出现的比例
    private Double occurRate;

}
