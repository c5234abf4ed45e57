/*
 * Stores and removes links between materials and advert promote tests, passing each call straight
 * to MaterialPromoteTestDAO and returning its result where there is one.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.promotetest;

import cn.com.talrevex.tuia.core.biz.dao.promotetest.MaterialPromoteTestDAO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.MaterialPromoteTestDO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.promotetest.MaterialPromoteTestService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MaterialPromoteTestServiceImpl extends BaseCacheService implements MaterialPromoteTestService {

    @Autowired
    private MaterialPromoteTestDAO materialPromoteTestDAO;

    @Override
    public Integer deleteAllByAdvertId(Long advertId) {
        // Removes every link for one advert and returns the DAO's count.
        return materialPromoteTestDAO.deleteAllByAdvertId(advertId);
    }

    @Override
    public Integer deleteByAdvertPromoteTestId(Long id) {
        return materialPromoteTestDAO.deleteByAdvertPromoteTestId(id);
    }

    @Override
    public void insertMaterialPromoteTest(Long advertPromoteTestId, Long materialId) {
        // Builds a new link entity from the two ids; no other fields are set before the insert.
        MaterialPromoteTestDO entity = new MaterialPromoteTestDO();
        entity.setMaterialId(materialId);
        entity.setAdvertPromoteTestId(advertPromoteTestId);
        materialPromoteTestDAO.insertMaterialPromoteTest(entity);
    }

}
