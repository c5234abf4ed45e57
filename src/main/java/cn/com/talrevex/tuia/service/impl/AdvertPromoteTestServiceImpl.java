/*
 * Gathers the promote test URLs stored for a material into one view object, returning null when
 * the DAO finds none.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.domain.vo.MaterialPromoteTestUrlsVO;
import cn.com.talrevex.tuia.service.AdvertPromoteTestService;
import cn.com.talrevex.tuia.service.BaseService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AdvertPromoteTestServiceImpl extends BaseService implements AdvertPromoteTestService {
    @Autowired
    private AdvertPromoteTestDAO advertPromoteTestDAO;

    @Override
    public MaterialPromoteTestUrlsVO findPromoteUrlsByMaterialId(Long materialId) {
        List<AdvertPromoteTestDO> promoteTestDOList = advertPromoteTestDAO.findPromoteUrlsByMaterialId(materialId);
        if (CollectionUtils.isEmpty(promoteTestDOList)) {
            return null;
        }
        // The URLs keep the DAO's row order.
        List<String> promoteUrlsList = promoteTestDOList.stream().map(AdvertPromoteTestDO::getPromoteUrl).collect(Collectors.toList());
        MaterialPromoteTestUrlsVO vo = new MaterialPromoteTestUrlsVO();
        vo.setMaterialId(materialId);
        vo.setPromoteUrls(promoteUrlsList);
        // The weight comes from the first row only; weights on later rows are not read.
        vo.setWeight(promoteTestDOList.get(0).getWeight());
        return vo;
    }
}
