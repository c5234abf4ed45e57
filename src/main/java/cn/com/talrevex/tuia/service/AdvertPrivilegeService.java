/*
 * Declares reading and refreshing a set of privileged advert ids, and a second read that checks
 * the ids it returns.
 */
package cn.com.talrevex.tuia.service;

import java.util.Set;

public interface AdvertPrivilegeService {

    /**
     * 获取需要特权的广告id
     * @return
     */
    Set<Long> getAdvertPrivileges();

    /**
     * 刷新特权广告缓存
     */
    void updateAdvertPrivileges();

    /**
     * 获取即将生效的特权广告id并校验合法性
     * @return
     */
    Set<Long> getValidPrivileges();
}
