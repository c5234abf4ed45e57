/*
 * Mutable Lombok holder pairing a key and a device with two counters that start at zero.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.apollo;

import lombok.Data;

@Data
public class DeviceHashShutDTO {

    private String keyStr;
    private String deviceId;
    private int shutNumber = 0;
    private int deviceHashCount = 0;

}
