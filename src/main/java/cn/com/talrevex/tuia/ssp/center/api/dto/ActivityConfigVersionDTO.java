/*
 * Serializable record of one activity config version: its number, operator, download address and
 * operation time, with Lombok generating the accessors, equals, hashCode and a no-arg constructor.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ActivityConfigVersionDTO implements Serializable {

    private static final long serialVersionUID = 3886225939871946137L;
    /**
     * 版本号
     */
    private Integer    configVersion;

    /**
     * 操作人
     */
    private String     operator;

    /**
     * 下载地址
     */
    private String     downloadUrl;

    /**
     * 操作时间
     */
    private String     operatorTime;

    /**
     * Sets only three fields, so operatorTime stays null until it is set separately.
     */
    public ActivityConfigVersionDTO(Integer configVersion, String operator, String downloadUrl) {
        this.configVersion = configVersion;
        this.operator = operator;
        this.downloadUrl = downloadUrl;
    }

}
