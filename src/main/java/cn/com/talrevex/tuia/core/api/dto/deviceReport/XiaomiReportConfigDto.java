/*
 * Extends the base traffic package config with a signing key and an encryption key for the report
 * API; toString also prints the inherited fields.
 */
package cn.com.talrevex.tuia.core.api.dto.deviceReport;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

/**
 *  小米流量包配置
 */
@Data
@ToString(callSuper = true)
public class XiaomiReportConfigDto extends ReportConfigDto implements Serializable {

    private static final long serialVersionUID = 4151751272127755025L;

    /**
     * 上报接口参数共钥
     */
    private String signKey;

    /**
     * 上报接口加密公钥
     */
    private String encryptKey;

}
