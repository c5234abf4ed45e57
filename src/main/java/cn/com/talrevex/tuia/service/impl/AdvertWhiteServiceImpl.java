/*
 * Holds the advert whitelist as a set of ids cached for one minute; the first call after expiry
 * reloads the whole set from the DAO.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.advert.AdvertWhiteDAO;
import cn.com.talrevex.tuia.service.AdvertWhiteService;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告白名单，每分钟从库里重读
 */
@Service
public class AdvertWhiteServiceImpl implements AdvertWhiteService {

    @Autowired
    private AdvertWhiteDAO advertWhiteDAO;

    private final Supplier<Set<Long>> advertWhiteCache =
            Suppliers.memoizeWithExpiration(() -> new HashSet<>(advertWhiteDAO.selectAll()), 1, TimeUnit.MINUTES);

    @Override
    public Set<Long> getAllAdvertWhite() {
        return advertWhiteCache.get();
    }
}
