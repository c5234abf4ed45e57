/*
 * Declares two reads over potential-package targeting data. Both take an untyped String-to-Object
 * map, so its keys must match what the query behind each method expects.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.DwsPotentionalAdvertAllTargetDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.DwsPotentionalAdvertTargetDO;

import java.util.List;
import java.util.Map;

public interface DwsPotentionalAdvertTargetDAO {
    /**
     * 查询潜力包分时配置
     *
     * @param param
     * @return
     */
    List<DwsPotentionalAdvertTargetDO> selectPotentionalAdvertTarget(Map<String, Object> param);

    /**
     * 查询全局潜力包配置数据，可用于恢复
     *
     * @param param
     * @return
     */
    List<DwsPotentionalAdvertAllTargetDO> selectPotentionalAdvertAllTarget(Map<String, Object> param);
}
