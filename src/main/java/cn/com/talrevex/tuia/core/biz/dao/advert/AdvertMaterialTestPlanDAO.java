/*
 * Declares data access for material test plans: inserting one and getting its id, changing its
 * enable state with or without an end time, and reading plans by example, id list or query.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanDto;

import java.util.List;

public interface AdvertMaterialTestPlanDAO {

    Long insert(AdvertMaterialTestPlanDto dto);

    int updateEnableState(Long id, Integer enableState);

    int updateEnableStateAndTime(Long id, Integer enableState, String time);

    AdvertMaterialTestPlanDto selectByAdvertMaterialTestPlanDto(AdvertMaterialTestPlanDto dto);

    List<AdvertMaterialTestPlanDto> selectByPlanIds(List<Long> testPlanIds);

    List<AdvertMaterialTestPlanDto> queryAllTestByQuery(AdvertMaterialTestPlanDto advertMaterialTestPlanDto);

}
