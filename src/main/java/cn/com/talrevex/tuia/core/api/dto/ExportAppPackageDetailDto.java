/*
 * Result of exporting an app package, with app counts and per-app slot information. The
 * two-argument constructor sets only success and failReason, so the three counts start at 0 and
 * appSlotInfoList starts as null. The no-arg constructor also leaves success false.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.List;

import cn.com.talrevex.tuia.core.api.dto.rsp.AppSlotInfo;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 流量包导出结果
 */
@Data
@NoArgsConstructor
public class ExportAppPackageDetailDto implements Serializable {

    private static final long serialVersionUID = 2319406628047705913L;

    /** 是否成功 */
    private boolean success;

    /** 失败原因 */
    private String failReason;

    /** 媒体总数 */
    private int totalAppCount;

    /** 定向媒体数 */
    private int targetAppCount;

    /** 限流媒体数 */
    private int limitAppCount;

    /** 媒体广告位信息 */
    private List<AppSlotInfo> appSlotInfoList;

    public ExportAppPackageDetailDto(boolean success, String failReason) {
        this.success = success;
        this.failReason = failReason;
    }
}
