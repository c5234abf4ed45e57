/*
 * Hands both PhoneLibraryService calls unchanged to the injected PhoneLibraryServiceImpl, so
 * callers of the bean named PhoneLibraryServiceProxyImpl get the implementation's results and
 * exceptions.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.domain.model.PhoneCacheEntity;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.PhoneLibraryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 手机库服务代理: the engine's callers read the phone library through this bean, which
 * serves the current library (PhoneLibraryServiceImpl).
 */
@Service("PhoneLibraryServiceProxyImpl")
public class PhoneLibraryServiceProxyImpl implements PhoneLibraryService {

    /**
     * Injected by its concrete class rather than by the interface, so it never resolves back to
     * this proxy.
     */
    @Autowired
    private PhoneLibraryServiceImpl phoneLibraryService;

    @Override
    public PhoneCacheEntity getPhoneInfoCacheByType(String type) throws TuiaException {
        return phoneLibraryService.getPhoneInfoCacheByType(type);
    }

    @Override
    public Object flushPhoneInfoCache() {
        return phoneLibraryService.flushPhoneInfoCache();
    }
}
