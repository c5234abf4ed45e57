package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * 系统配置服务API
 */
@AdvancedFeignClient
public interface RemoteSystemConfigService {

    /**
     * 通过主键查询具体配置
     * @param key 键
     * @return value 值
     */
    String selectByKey(String key);

    /**
     * 通过key修改值
     * @param key 键
     * @param value 值
     * @return true:操作成功  false：操作失败
     */
    boolean updateByKey(String key, String value);

    /**
     * 存在就修改，不存在就新增
     * @param key 键
     * @param value 值
     * @param desc 描述
     * @return true:操作成功  false：操作失败
     */
    boolean updateOrInsert(String key, String value, String desc);


}
