package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertMaterialStatisticsEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertMaterialStatisticsDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 素材数据
 */
public interface DwAdvertMaterialStatisticsDayDAO {

    /**
     * 定向点击数据统计_素材 中 获取行数
     *
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    int countAdvertMaterialData(AdvertMaterialStatisticsEntity entity) throws TuiaCoreException;

    /**
     * 定向点击数据统计_素材
     *
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertMaterialStatisticsDO> selectAdvertMaterialData(AdvertMaterialStatisticsEntity entity) throws TuiaCoreException;

}
