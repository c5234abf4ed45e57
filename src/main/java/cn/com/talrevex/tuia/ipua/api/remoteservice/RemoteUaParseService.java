package cn.com.talrevex.tuia.ipua.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ipua.api.dto.UaParseDTO;

/**
 * UA解析远程服务
 */
@AdvancedFeignClient("tuia-ipua")
public interface RemoteUaParseService {

    /**
     * 解析设备型号
     *
     * @param ua    设备型号或UA
     * @param isAll false 时只解析设备信息
     */
    UaParseDTO parseDeviceUa(String ua, Boolean isAll);
}
