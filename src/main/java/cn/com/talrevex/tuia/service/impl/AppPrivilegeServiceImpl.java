/*
 * Holds the set of privileged app ids from AppPrivilegeDAO in a Guava cache with a single key. The
 * set is loaded at bean start, reloaded after an hour from write, and reloaded on demand by
 * updateAppPrivilege. isAppPrivilege treats every app as privileged when the config value
 * "app.privilege.all" is "1". Otherwise it checks whether the id is in the cached set.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.dao.privilege.AppPrivilegeDAO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.AppPrivilegeService;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * App特权库列表服务
 */
@Service
public class AppPrivilegeServiceImpl implements AppPrivilegeService, InitializingBean {

    private final Logger logger = LoggerFactory.getLogger(AppPrivilegeServiceImpl.class);
    /**
     * Only the single entry under CACHE_KEY is used. expireAfterWrite means the first read an hour
     * after loading queries the DAO again.
     */
    private final Cache<String, Set<Long>> APP_PRIVILEGE_CACHE = CacheBuilder.newBuilder().initialCapacity(1000).recordStats().expireAfterWrite(1, TimeUnit.HOURS).build();
    private final String CACHE_KEY = "APP_PRIVILEGE_CACHE";

    @Autowired
    private AppPrivilegeDAO appPrivilegeDAO;
    @Autowired
    private ServiceManager serviceManager;

    @Override
    public Set<Long> getAppPrivileges() {
        try {
            // Guava runs the loader once, while concurrent callers for the key wait for it. If it
            // fails with ExecutionException, the method logs it and returns an empty set. Nothing
            // is cached, so the next call tries again.
            return APP_PRIVILEGE_CACHE.get(CACHE_KEY, new Callable<Set<Long>>() {
                @Override
                public Set<Long> call() throws Exception {
                    return Sets.newConcurrentHashSet(appPrivilegeDAO.selectAllPrivileges());
                }
            });
        } catch (ExecutionException e) {
            logger.error("获取App特权库列表异常", e);
        }
        return Collections.emptySet();
    }

    @Override
    public void updateAppPrivilege() {
        // Invalidating first forces the following call to reload from the DAO instead of returning
        // the old set.
        APP_PRIVILEGE_CACHE.invalidate(CACHE_KEY);
        getAppPrivileges();
    }

    @Override
    public boolean isAppPrivilege(Long appId) {
        try {
            String isAppPrivilege = serviceManager.getStrValue("app.privilege.all");
            // A config value of "1" short-circuits the lookup and grants every app. A config error
            // is logged and gives false.
            return StringUtils.equals("1", isAppPrivilege) || getAppPrivileges().contains(appId);
        } catch (TuiaException e) {
            logger.error("AppPrivilegeServiceImpl.isAppPrivilege error! appId = [{}]", appId, e);
        }

        return false;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Warms the cache at startup. A load failure here is only logged and does not stop the
        // bean from starting.
        getAppPrivileges();
    }
}
