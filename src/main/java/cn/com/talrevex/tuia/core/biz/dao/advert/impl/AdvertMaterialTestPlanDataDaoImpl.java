/*
 * Reads material test plan statistics through getStatisticsSqlSessionNew, a different session from
 * the getSqlSession that the other DAOs here use. All three reads take the same query dto. They
 * return a count of plan ids, a list of plan ids and the statistics rows.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDataDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDataQueryDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialTestPlanDataDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertMaterialTestPlanDataDaoImpl extends BaseDao implements AdvertMaterialTestPlanDataDao{


    /**
     * 数据统计条数
     * @param queryDto
     * @return
     */
    @Override
    public int countPlanId(AdvertMaterialTestPlanDataQueryDto queryDto) {
        // The result is unboxed to int, so a null count would throw instead of reading as 0.
        return (int) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("countPlanId"),queryDto);
    }

    /**
     * 分页查询
     * @param queryDto
     * @return
     */
    @Override
    public List<Long> selectPlanIdPageCount(AdvertMaterialTestPlanDataQueryDto queryDto) {
        // Only plan ids come back here; the statistics rows themselves come from
        // queryDataByCondition.
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectPlanIdPageCount"),queryDto);
    }

    /**
     * 数据统计
     * @param queryDto
     * @return
     */
    @Override
    public List<AdvertMaterialTestPlanDataDto> queryDataByCondition(AdvertMaterialTestPlanDataQueryDto queryDto) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("queryDataByCondition"),queryDto);
    }
}
