package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialDto;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.List;
import java.util.Set;

/**
 * 广告素材指向过滤
 */
public interface  AdvertMaterialRecommendService {
    /**
     * 广告素材精准投放初始化
     */
    public void init(List<Long> advertIds);

    /**
     * 刷新缓存数据
     */
    public void refreshDirectMaterials(List<Long> advertIds);

    /**
     * 根据指定定向包id获取素材
     */
    public Long getDefaultByAdvertId(Long advertId);

    /**
     * 广告素材定向过滤
     * @param advertId
     * @param consumerId
     * @param queryParam
     * @return
     */
    public Set<Long> filterByAdvertId(Long advertId, Long consumerId, AdvQueryParam queryParam, Boolean adxStage);

    /**
     * 根据广告ID获取素材列表
     * @param advertId
     * @param queryOptions
     * @return
     */
    public Set<Long> getMaterialSetByAdvertId(Long advertId, Integer queryOptions, Boolean adxStage);

    /**
     * 根据广告ID获取素材action列表
     * @param advertId
     * @param queryOptions
     * @return
     */
    public List<AdvertMaterialDto> getMaterialListByAdvertId(Long advertId, Integer queryOptions, Boolean adxStage);

    /**
     *
     * @param rsp
     * @param advertId
     * @param materialIds
     * @return 返回：过滤之后的素材
     */
    public Set<Long> filterByActivityTypeAndAdxDirect(ObtainAdvertReq rsp, Long advertId, Set<Long> materialIds);


    /**
     * 根据素材id和广告id获取腾讯wind素材id
     * @param advertId
     * @return
     */
    Long getWindId(Long advertId, Long materialId);
}
