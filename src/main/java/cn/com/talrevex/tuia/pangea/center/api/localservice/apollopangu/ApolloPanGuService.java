package cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu;

import cn.com.talrevex.tuia.pangea.center.api.dto.apollo.DeviceHashShutDTO;

import java.util.Map;

/**
 * ApolloPanGuService
 */
public interface ApolloPanGuService {


    /**
     * 获取 key - properties
     *
     * @param keyStr
     * @return
     */
    String getIdMapStrByKeyStr(String keyStr);

    /**
     * ApolloPgGetStringMap
     *
     * @param keyStr
     * @return
     */
    Map<String, String> getIdMapByKeyStr(String keyStr);

    /**
     * 获取当前id属于value部分
     *
     * @param keyStr
     * @param resourceId
     * @return
     */
    String getIdMapStrByKeyStrResourceId(String keyStr, String resourceId);

    /**
     * 获取当前配置是否成立  (开关 1 正常设置定向 、0 不设置)
     *
     * @param keyStr
     * @return
     */
    Boolean getIdMapStrIsOne(String keyStr);

    /**
     * 获取当前资源配置是否成立  (计划 1 正常设置定向 、0 不设置)
     *
     * @param keyStr
     * @param resourceId
     * @return
     */
    Boolean getIdMapResourceIsOne(String keyStr, String resourceId);

    /**
     * 按设备号哈希获取命中的分流组，0 为不命中
     *
     * @param keyStr
     * @param resourceId
     * @param deviceId
     * @param groupNumber
     * @return
     */
    public int getIdMapStrDeviceIdHashFlag(String keyStr, String resourceId, String deviceId, Integer groupNumber);

    /**
     * 获取分流明细
     *
     * @return
     */
    DeviceHashShutDTO getKeyStrHashShut(String keyStr, String deviceId);

    /**
     * 缓存刷新
     *
     * @param key       keyStr
     * @param cacheType cacheType = 1 字符串缓存 cacheType = 2 Map 缓存
     * @return
     */
    boolean refreshKey(String key, int cacheType);


}
