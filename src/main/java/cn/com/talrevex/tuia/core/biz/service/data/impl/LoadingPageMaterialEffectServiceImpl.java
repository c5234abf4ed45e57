/*
 * Serves landing page material effect data, reusing the advert material request and response
 * types. Both methods copy the request into a LoadPageMaterialEffectEntity that serves as the DAO
 * filter. Rows are converted in bulk with BeanUtils.copyList, with no per-row adjustments.
 */
package cn.com.talrevex.tuia.core.biz.service.data.impl;

import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertMaterialStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertMaterialStatisticsReq;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertLoadingPageMaterialDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageMaterialEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageMaterialEffectDO;
import cn.com.talrevex.tuia.core.biz.service.data.LoadingPageMaterialEffectService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 落地页素材效果
 */
@Service
public class LoadingPageMaterialEffectServiceImpl implements LoadingPageMaterialEffectService {

    @Autowired
    private AdvertLoadingPageMaterialDAO loadingPageMaterialEffectDAO;

    @Override
    public int countLoadingPageMaterialData(GetAdvertMaterialStatisticsReq getAdvertMaterialStatisticsReq) throws TuiaCoreException {
        // Returns the DAO's count for the copied filter without post-processing.
        return loadingPageMaterialEffectDAO.countLoadingPageMaterialData(BeanUtils.copy(getAdvertMaterialStatisticsReq, LoadPageMaterialEffectEntity.class));
    }

    @Override
    public List<AdvertMaterialStatisticsRsp> selectLoadingPageMaterialData(GetAdvertMaterialStatisticsReq getAdvertMaterialStatisticsReq) throws TuiaCoreException {
        List<LoadPageMaterialEffectDO> list = loadingPageMaterialEffectDAO.selectLoadingPageMaterialData(BeanUtils.copy(getAdvertMaterialStatisticsReq, LoadPageMaterialEffectEntity.class));
        // Bulk copy only: unlike the advert material service, no averagePrice is derived from a
        // billing price here, so the response carries only what copyList maps.
        return BeanUtils.copyList(list,AdvertMaterialStatisticsRsp.class);
    }

}
