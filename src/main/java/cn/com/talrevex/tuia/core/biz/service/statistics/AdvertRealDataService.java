/*
 * Declares one read for an advert id that returns DataVO items, a type nested in
 * AdvertRealDataServiceImpl.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.biz.service.impl.statistics.AdvertRealDataServiceImpl;

import java.util.List;

public interface AdvertRealDataService {
    public List<AdvertRealDataServiceImpl.DataVO> queryAdvertValue(Long advertId);

}
