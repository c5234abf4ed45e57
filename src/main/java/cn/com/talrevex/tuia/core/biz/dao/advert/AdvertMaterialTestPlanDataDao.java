/*
 * Declares queries over test plan data driven by one query DTO: a count of plan ids, a list of
 * plan ids, and the data rows matching the conditions.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDataDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDataQueryDto;

import java.util.List;

/**
 * Description: AdvertMaterialTestPlanData 的DAO层
 *
 */
public interface AdvertMaterialTestPlanDataDao {

    public int countPlanId(AdvertMaterialTestPlanDataQueryDto queryDto);

    public List<Long> selectPlanIdPageCount(AdvertMaterialTestPlanDataQueryDto queryDto);

    public List<AdvertMaterialTestPlanDataDto> queryDataByCondition(AdvertMaterialTestPlanDataQueryDto queryDto);

}
