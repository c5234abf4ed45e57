/*
 * Declares a single lookup of hourly advert data driven by a CVRDataQuery, the same query type the
 * other per-dimension advert DAOs use.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertHourDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

/**
 * 小时级别数据
 */
public interface AdvertHourDataDAO {

    List<AdvertHourDataDO> list(CVRDataQuery cvrDataQuery);

}
