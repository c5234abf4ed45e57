/*
 * Declares reads of potential-app rows for one advert id, or for a list of advert ids in one call.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.DwsPotentionalAdvertAppDO;

import java.util.List;

public interface DwsPotentionalAdvertAppDAO {

	List<DwsPotentionalAdvertAppDO> selectPotentionalAppsByAdvertId(Long advertId);

	List<DwsPotentionalAdvertAppDO> selectPotentionalAppsByAdvertIds(List<Long> advertIds);
}
