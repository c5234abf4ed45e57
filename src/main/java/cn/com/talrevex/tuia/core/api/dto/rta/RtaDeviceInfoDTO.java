/*
 * Bundles a device's three identifier strings with an id, a table name, minId and maxId bounds and
 * a limitCount cap, fields shaped for a bounded lookup of device rows.
 */
package cn.com.talrevex.tuia.core.api.dto.rta;

import java.io.Serializable;

import lombok.Data;

/**
 * rta设备信息dto
 */
@Data
public class RtaDeviceInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * imeiMd5
     */
    private String imeiMd5;

    /**
     * idfaMd5
     */
    private String idfaMd5;

    /**
     * oaidMd5
     */
    private String oaidMd5;

    /**
     * 最小id
     */
    private Long minId;

    /**
     * 查询上限
     */
    private Integer limitCount;

    /**
     * 最大id
     */
    private Long maxId;

    /**
     * 表名
     */
    private String tableName;

}
