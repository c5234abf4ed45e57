/*
 * Declares one lookup of advert data broken down by platform for a CVRDataQuery, in the same shape
 * as its sibling DAOs.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertPlatformDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

public interface AdvertPlatformDataDAO {
    List<AdvertPlatformDataDO> list(CVRDataQuery query);
}
