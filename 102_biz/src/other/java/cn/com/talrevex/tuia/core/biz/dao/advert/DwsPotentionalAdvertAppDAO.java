/*
 * Declares a single read that returns a list of DwsPotentionalAdvertAppDO rows for one Long id and
 * declares no checked exception.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.DwsPotentionalAdvertAppDO;

import java.util.List;

public interface DwsPotentionalAdvertAppDAO {
    /**
     * 查询潜力包对应的分流应用
     *
     * @param orientationId
     * @return
     */
    List<DwsPotentionalAdvertAppDO> selectPotentionalAppsByAdvertId(Long orientationId);
}
