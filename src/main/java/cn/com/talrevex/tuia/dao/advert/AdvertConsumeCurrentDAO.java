/*
 * Returns one day's consumption for an advert and app pair.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.exception.TuiaException;

public interface AdvertConsumeCurrentDAO {

    long getTodayConsumeByAdvertApp(Long advertId, Long appId, String curDate) throws TuiaException;
}
