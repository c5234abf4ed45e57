/*
 * Declares one lookup of advert data broken down by phone for a CVRDataQuery, in the same shape as
 * the other per-dimension advert DAOs.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertPhoneDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

public interface AdvertPhoneDataDAO {

    List<AdvertPhoneDataDO> list(CVRDataQuery query);

}
