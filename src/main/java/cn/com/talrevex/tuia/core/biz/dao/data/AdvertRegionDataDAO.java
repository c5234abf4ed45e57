/*
 * Declares one lookup of advert data broken down by province for a CVRDataQuery; the rows come
 * back as AdvertProvinceDataDO.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertProvinceDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

public interface AdvertRegionDataDAO {

    List<AdvertProvinceDataDO> list(CVRDataQuery query);

}
