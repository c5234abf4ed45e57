package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPagePhoneDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 广告落地页手机机型转化数据（包含手机级别）数据操作 DAO
 *
 */
public interface AdvertLoadingPagePhoneDAO {

    /**
     * 根据用户、时间、维度字段（机型与手机级别）落地页数据查询
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertLandingPagePhoneDO> statisticsLandingPagePhoneData(LandingAnalysisDataEntity entity) throws TuiaCoreException;

    /**
     * 机型明细数据，关联的手机机型列表
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertLandingPagePhoneDO> listLandingPagePhoneData(LandingAnalysisDataEntity entity) throws TuiaCoreException;
}
