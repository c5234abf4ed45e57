/*
 * Stores and removes links between advert promote tests and materials by passing each call
 * straight to MaterialPromoteTestDAO, then turns fetched rows into DTOs for callers. Each method
 * makes a single DAO call, and the injected DAO is the only state the methods share.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.promotetest;

import cn.com.talrevex.tuia.core.api.dto.MaterialPromoteTestDto;
import cn.com.talrevex.tuia.core.biz.dao.promotetest.MaterialPromoteTestDAO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.MaterialPromoteTestDO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.promotetest.MaterialPromoteTestService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MaterialPromoteTestServiceImpl extends BaseCacheService implements MaterialPromoteTestService {

    @Autowired
    private MaterialPromoteTestDAO materialPromoteTestDAO;

    @Override
    public Integer deleteAllByAdvertId(Long advertId) {
        // Returns whatever Integer the DAO reports for this delete, with no check on advertId
        // here.
        return materialPromoteTestDAO.deleteAllByAdvertId(advertId);
    }

    @Override
    public Integer deleteByAdvertPromoteTestId(Long id) {
        return materialPromoteTestDAO.deleteByAdvertPromoteTestId(id);
    }

    @Override
    public void insertMaterialPromoteTest(Long advertPromoteTestId, Long materialId) {
        // Builds a new DO holding only the two ids; every other field keeps its default before the
        // insert.
        MaterialPromoteTestDO entity = new MaterialPromoteTestDO();
        entity.setMaterialId(materialId);
        entity.setAdvertPromoteTestId(advertPromoteTestId);
        materialPromoteTestDAO.insertMaterialPromoteTest(entity);
    }

    @Override
    public List<MaterialPromoteTestDto> selectByPromoteIdList(List<Long> promoteIds) {
        // Fetches the links for all given promote test ids in one DAO call, then copies each
        // returned DO into a MaterialPromoteTestDto with BeanTranslateUtil.
        return BeanTranslateUtil.translateListObject(materialPromoteTestDAO.selectByPromoteIdList(promoteIds), MaterialPromoteTestDto.class);
    }
}
