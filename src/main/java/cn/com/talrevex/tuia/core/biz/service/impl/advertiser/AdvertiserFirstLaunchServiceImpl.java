/*
 * Returns an advertiser account's first launch time, read from AdvertiserFirstLaunchDAO by account
 * id with no caching or validation in between.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.biz.dao.advertiser.AdvertiserFirstLaunchDAO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserFirstLaunchService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * AdvertiserFirstLaunchService 实现
 */
@Service
public class AdvertiserFirstLaunchServiceImpl implements AdvertiserFirstLaunchService {

    @Autowired
    private AdvertiserFirstLaunchDAO advertiserFirstLaunchDAO;

    /**
     * Whatever the DAO returns, null included, is passed back unchanged.
     */
    @Override
    public Date firstLaunchTime(Long accountId) {
        return advertiserFirstLaunchDAO.get(accountId);
    }
}
