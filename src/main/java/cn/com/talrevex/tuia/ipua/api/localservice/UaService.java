/*
 * Declares the single operation that turns a user-agent string into a parsed device description.
 */
package cn.com.talrevex.tuia.ipua.api.localservice;

import cn.com.talrevex.tuia.ipua.api.dto.UaParseDTO;

public interface UaService {
    UaParseDTO parseDeviceUa(String ua);

}
