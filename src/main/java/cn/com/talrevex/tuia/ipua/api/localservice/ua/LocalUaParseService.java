/*
 * Contract for looking up parsed device details from a UA string.
 */
package cn.com.talrevex.tuia.ipua.api.localservice.ua;

import cn.com.talrevex.tuia.ipua.api.dto.UaParseDTO;

public interface LocalUaParseService {
    /**
     * 获取ua信息
     */
    UaParseDTO parseDeviceUa(String ua);
}
