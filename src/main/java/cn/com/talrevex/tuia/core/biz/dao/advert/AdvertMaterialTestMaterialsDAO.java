/*
 * Declares data access for plan-to-material relation rows: writing a batch of links, and reading
 * the links for one plan or for several plans.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanMaterialDo;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanRelation;

import java.util.List;

public interface AdvertMaterialTestMaterialsDAO {

    int batchInsert(List<AdvertMaterialTestPlanMaterialDo> materialDtos);

    List<AdvertMaterialTestPlanRelation> selectByPlanId(Long planId);

    List<AdvertMaterialTestPlanRelation> selectByPlanIdList(List<Long> ids);
}
