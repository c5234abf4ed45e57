package cn.com.talrevex.tuia.service;

import java.util.Set;

/**
 * 广告白名单模块
 */
public interface AdvertWhiteService {

    /**
     * 获取所有白名单
     * @return
     */
    public Set<Long> getAllAdvertWhite();
}
