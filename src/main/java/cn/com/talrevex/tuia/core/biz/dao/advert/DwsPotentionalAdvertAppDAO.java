/*
 * Declares read-only lookups of potential apps by a single advert id, by a list of advert ids, or
 * by account id.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.DwsPotentionalAdvertAppDO;

import java.util.List;

public interface DwsPotentionalAdvertAppDAO {
    List<DwsPotentionalAdvertAppDO> selectPotentionalAppsByAdvertId(Long advertId);

    public List<DwsPotentionalAdvertAppDO> selectPotentionalAppsByAdvertIds(List<Long> advertId);

    List<DwsPotentionalAdvertAppDO> selectPotentialAppsByAccountId(Long accountId);
}
