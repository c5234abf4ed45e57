// Stand-in for the maker's SSO client library: an admin's powers in this system, cached for a minute.
package cn.com.talrevex.sso.api.web.power;

import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.sso.api.tool.SystemInfo;

import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

public class AdminPowerCacheService {

    @Resource
    private RemoteAdminService remoteAdminService;

    private final LoadingCache<Long, Set<String>> powers = Caffeine.newBuilder()
            .expireAfterWrite(1, TimeUnit.MINUTES)
            .build(adminId -> {
                List<String> adminPowers = remoteAdminService.findAdminPowers(SystemInfo.getThisSystemId(), adminId);
                return adminPowers == null ? new HashSet<>() : new HashSet<>(adminPowers);
            });

    public boolean hasPower(Long adminId, String power) {
        return adminId != null && powers.get(adminId).contains(power);
    }
}
