/*
 * Loads every new-material feature value with one parameterless statement. Unlike the other DAOs,
 * it passes the bare name "getAllFeaturesValue" without going through getStatementNameSpace.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.testMaterial.NewMaterialFeatureDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.NewMaterialFeatureDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class NewMaterialFeatureDAOImpl extends BaseDao implements NewMaterialFeatureDAO {

    @Override
    public List<NewMaterialFeatureDto> getAllFeaturesValue() {
        return getSqlSession().selectList("getAllFeaturesValue");
    }

}
