/*
 * Lombok-generated serializable data carrier for an IP and user-agent record, with hashed device
 * id, device type, slot, SDK flag and extra info.
 */
package cn.com.talrevex.tuia.ipua.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class IpuaPoolDTO implements Serializable {
    private static final long serialVersionUID = 8095411543177707183L;
    private String ip;
    private String ua;
    private String deviceIdMd5;
    /**
     * Starts as "0", the same code as IpuaPoolConstant.DEVICE.
     */
    private String deviceType = "0";
    private String slotId;
    private String sdkFlag = "0";
    private String deptAndKey;
    private String extInfo;
}
