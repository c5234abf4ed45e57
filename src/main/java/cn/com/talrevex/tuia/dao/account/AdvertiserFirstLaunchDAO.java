/*
 * Declares loading the first launch time of advertisers, keyed by account id.
 */
package cn.com.talrevex.tuia.dao.account;

import java.util.Date;
import java.util.Map;

/**
 * 广告主首次上投放时间
 */
public interface AdvertiserFirstLaunchDAO {

    Map<Long, Date> selectAdvertiserFirstLaunch();
}
