package cn.com.talrevex.tuia.union.star.center.api.remoteservice.cache;

import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.MobileUaInfoDTO;

/**
 * UA信息解析 Cache
 */
public interface RemoteDeviceUaParseCache {

    /**
     * 根据用户ua信息 获取手机信息
     * @param ua
     * @return
     */
    MobileUaInfoDTO getMobileInfoByUa(String ua);
}
