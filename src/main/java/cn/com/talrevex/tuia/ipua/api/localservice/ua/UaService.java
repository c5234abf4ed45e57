/*
 * Declares a single operation that turns a device Ua string into a UaParseDTO.
 */
package cn.com.talrevex.tuia.ipua.api.localservice.ua;

import cn.com.talrevex.tuia.ipua.api.dto.UaParseDTO;

public interface UaService {
    UaParseDTO parseDeviceUa(String deviceUa);
}
