/*
 * Serializable Lombok base config for a traffic package, grouping a trade type and a tag name with
 * lists of conversion types and device types; the channel configs below extend it.
 */
package cn.com.talrevex.tuia.core.api.dto.deviceReport;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 *  流量包配置
 */
@Data
public class ReportConfigDto implements Serializable {

    private static final long serialVersionUID = 8318755123981756838L;

    /**
     * 进件类型
     */
    private String newTrade;

    /**
     * 定向包类型
     */
    private String resoureTagName;

    /**
     * 转化类型
     */
    private List<Integer> backendEffectTypeList;

    /**
     * 设备类型
     */
    private List<String> deviceTypeList;

}
