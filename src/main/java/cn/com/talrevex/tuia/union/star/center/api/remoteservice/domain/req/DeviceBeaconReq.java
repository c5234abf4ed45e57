package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.req;

import java.io.Serializable;

import lombok.Data;

/**
 * Device identifiers travel as MD5 digests, not raw values. oneIdType states which kind of id
 * oneId holds.
 */
@Data
public class DeviceBeaconReq implements Serializable {

    /**
     * openId md5
     */
    private String openIdMd5;

    /**
     * IMEI md5
     */
    private String imeiMd5;

    /**
     * iOS IDFA md5
     */
    private String idfaMd5;

    /**
     * OAID md5
     */
    private String oaidMd5;

    /**
     * 设备ID
     */
    private String oneId;

    /**
     * oneId 的类型
     */
    private Integer oneIdType;

    private String ip;

}
