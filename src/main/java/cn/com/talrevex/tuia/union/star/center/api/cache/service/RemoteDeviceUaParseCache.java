package cn.com.talrevex.tuia.union.star.center.api.cache.service;

import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.MobileUaInfoDTO;

/**
 * Cached lookup of device details, keyed by the raw UA string.
 */
public interface RemoteDeviceUaParseCache {

    /**
     * 根据手机ua获取设备信息
     * @param ua 手机ua字符串
     * @return 设备信息 / null
     */
    MobileUaInfoDTO getMobileInfoByUa(final String ua);

}
