/*
 * Carries filter values for querying SDK crash-log records on top of BaseQueryDto. Lombok @Data
 * generates the accessors, toString, equals and hashCode. equals and hashCode use only the fields
 * declared here and do not call the superclass versions.
 */
package cn.com.talrevex.tuia.ssp.center.api.query;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import lombok.Data;

import java.util.Date;

@Data
public class SdkCrashLogQuery extends BaseQueryDto {

    /**
     * 自增主键
     */
    private Long id;

    /**
     * appId
     */
    private Long appId;

    /**
     * imei
     */
    private String imei;

    /**
     * idfa
     */
    private String idfa;

    /**
     * oaid
     */
    private String oaid;

    /**
     * deviceId
     */
    private String deviceId;

    /**
     * sdkVersion
     */
    private String sdkVersion;

    /**
     * phoneBrand
     */
    private String phoneBrand;

    /**
     * phoneModel
     */
    private String phoneModel;

    /**
     * osVersion
     */
    private String osVersion;

    /**
     * osType
     */
    private String osType;

    /**
     * packageName（从哪个app的包中发出的请求）
     */
    private String packageName;

    private Integer status;

    /**
     * 上传的崩溃日志
     */
    private String crashLogs;

    /**
     * 创建时间
     */
    private Date gmtCreateFrom;
    /**
     * Falls under the same 创建时间 header as gmtCreateFrom. Lombok adds no validation, so each end of
     * the pair can be set or left null on its own, and nothing here requires From to come before
     * To.
     */
    private Date gmtCreateTo;

    /**
     * 最后修改时间
     */
    private Date gmtModifiedFrom;
    private Date gmtModifiedTo;

    /**
     * 当前app_code
     */
    private String patchCode;

    /**
     * 当前App_version
     */
    private String patchVersion;

}
