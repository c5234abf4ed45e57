/*
 * Holds two whole-table snapshots: advertiser first-launch times, and low-ARPU whitelist ids
 * grouped by whitelist type. Each snapshot is read from its own DAO on first use. After that, each
 * is replaced on the first call once its five minutes have passed.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.dao.account.AdvertiserFirstLaunchDAO;
import cn.com.talrevex.tuia.dao.lowarpu.LowArpuWhiteDAO;

import com.google.common.base.Suppliers;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 低 ARPU 相关缓存：广告主首次投放时间和低 ARPU 白名单，每 5 分钟重读
 */
@Service
public class LowArpuCacheService {

    @Autowired
    private AdvertiserFirstLaunchDAO advertiserFirstLaunchDAO;

    @Autowired
    private LowArpuWhiteDAO lowArpuWhiteDAO;

    /**
     * memoizeWithExpiration calls the DAO lazily on the first get, and again only after the five
     * minutes pass. Between reads, every caller gets the same map instance. A DAO exception
     * reaches whoever called get.
     */
    private final com.google.common.base.Supplier<Map<Long, Date>> firstLaunchCache =
            Suppliers.memoizeWithExpiration(() -> advertiserFirstLaunchDAO.selectAdvertiserFirstLaunch(), 5, TimeUnit.MINUTES);

    private final com.google.common.base.Supplier<Map<Integer, List<Long>>> lowArpuWhiteCache =
            Suppliers.memoizeWithExpiration(() -> lowArpuWhiteDAO.selectLowArpuWhite(), 5, TimeUnit.MINUTES);

    /**
     * 广告主id -> 首次投放时间
     */
    public Map<Long, Date> getAdvertiserFirstLaunchFromCache() {
        return firstLaunchCache.get();
    }

    /**
     * 白名单类型 -> 白名单id
     */
    public Map<Integer, List<Long>> getLowArpuWhiteFromCache() {
        return lowArpuWhiteCache.get();
    }
}
