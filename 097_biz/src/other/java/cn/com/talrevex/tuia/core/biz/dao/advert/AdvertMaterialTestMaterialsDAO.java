/*
 * Declares persistence calls for test plan materials: a batch insert of material records and a
 * lookup of plan relations by plan id.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanMaterialDo;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanRelation;

import java.util.List;

/**
 * 广告商测试素材DAO接口
 * 
 */
public interface AdvertMaterialTestMaterialsDAO {
	
	int batchInsert(List<AdvertMaterialTestPlanMaterialDo> list);

	List<AdvertMaterialTestPlanRelation> selectByPlanId(Long id);
}
