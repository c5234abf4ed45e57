package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPageRegionDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 广告落地页地域数据（包含城市、省份）数据操作 DAO
 *
 */
public interface AdvertLoadingPageRegionDAO {

    /**
     * 根据用户、时间、维度字段（省份）落地页数据查询
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertLandingPageRegionDO> statisticsLandingPageProvinceData(LandingAnalysisDataEntity entity) throws TuiaCoreException;

    /**
     * 根据用户、时间、维度字段（城市）落地页数据查询
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertLandingPageRegionDO> statisticsLandingPageCityData(LandingAnalysisDataEntity entity) throws TuiaCoreException;

    /**
     * 省份明细数据列表数据：获取省份列表
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertLandingPageRegionDO> listLandingPageProvinceData(LandingAnalysisDataEntity entity) throws TuiaCoreException;

    /**
     * 省份明细数据列表数据：根据省份name 获取对应的数据，数据中包含针对当前省份下城市数据列表
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertLandingPageRegionDO> listLandingPageCityInProvinceData(LandingAnalysisDataEntity entity) throws TuiaCoreException;

    /**
     * 城市明细数据列表数据
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertLandingPageRegionDO> listLandingPageAllCityData(LandingAnalysisDataEntity entity) throws TuiaCoreException;

}
