/*
 * Declares one lookup that returns advert order-level rows for a CVRDataQuery, in the same shape
 * as the other per-dimension advert data DAOs.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertOrderDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

public interface AdvertOrderDataDAO {

    List<AdvertOrderDataDO> list(CVRDataQuery query);

}
