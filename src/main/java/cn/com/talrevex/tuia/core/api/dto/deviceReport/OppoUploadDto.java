/*
 * Serializable Lombok data holder for one uploaded device event: device IDs, event time and type,
 * and channel, product and company IDs.
 */
package cn.com.talrevex.tuia.core.api.dto.deviceReport;

import lombok.Data;

import java.io.Serializable;

/**
 *  oppo 上传对象 dto
 */
@Data
public class OppoUploadDto implements Serializable {

    private static final long serialVersionUID = -4505327907216917664L;

    /**
     * Each device ID comes as a plain field and an MD5 field.
     */
    private String imei;

    private String imeiMd5;

    private String oaid;

    private String oaidMd5;

    private String idfa;

    private String idfaMd5;

    private Long eventTime;

    private String distributionChannel;

    private Integer eventType;

    private String adProductId;

    private String companyId;

}
