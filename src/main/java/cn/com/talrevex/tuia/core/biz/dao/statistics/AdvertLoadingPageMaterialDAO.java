package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageMaterialEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageMaterialEffectDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 素材数据
 */
public interface AdvertLoadingPageMaterialDAO {

    /**
     * 定向点击数据统计_素材 中 获取行数
     *
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    int countLoadingPageMaterialData(LoadPageMaterialEffectEntity entity) throws TuiaCoreException;

    /**
     * 定向点击数据统计_素材
     *
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    List<LoadPageMaterialEffectDO> selectLoadingPageMaterialData(LoadPageMaterialEffectEntity entity) throws TuiaCoreException;

}
