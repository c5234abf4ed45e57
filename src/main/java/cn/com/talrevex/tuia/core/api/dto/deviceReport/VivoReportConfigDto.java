/*
 * Extends the base traffic package config with a media subtype, a package source ID and a
 * per-channel report access token; toString also prints the inherited fields.
 */
package cn.com.talrevex.tuia.core.api.dto.deviceReport;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

/**
 *  vivo流量包配置
 */
@Data
@ToString(callSuper = true)
public class VivoReportConfigDto extends ReportConfigDto implements Serializable {

    private static final long serialVersionUID = -4293174991436345059L;


    /**
     * 媒体子类型
     */
    private String mediaSubType;

    /**
     * 资产标识-包ID
     */
    private String srcId;

    /**
     * 该媒体通道上报秘钥
     */
    private String accessToken;
}
