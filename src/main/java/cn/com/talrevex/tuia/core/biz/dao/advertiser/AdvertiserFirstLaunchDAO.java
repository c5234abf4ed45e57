/*
 * Looks up one Date per advertiser account id.
 */
package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import java.util.Date;

/**
 * When an advertiser's adverts were first launched.
 */
public interface AdvertiserFirstLaunchDAO {

    Date get(Long accountId);
}
