package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.PhoneCacheEntity;
import cn.com.talrevex.tuia.exception.TuiaException;

/**
 * @Description 手机库服务接口
 */
public interface PhoneLibraryService {


    /**
     * 获取最新版本的缓存
     * @param type
     * @return
     * @throws TuiaException
     */
    public PhoneCacheEntity getPhoneInfoCacheByType(String type) throws TuiaException;

    /**
     * 强制刷新缓存
     * @return
     */
    public Object flushPhoneInfoCache();

}
