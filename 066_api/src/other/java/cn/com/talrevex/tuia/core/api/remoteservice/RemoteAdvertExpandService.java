package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertExpandDto;

import java.util.List;
import java.util.Set;

/**
 * 广告杂项配置service
 *
 */
@AdvancedFeignClient
public interface RemoteAdvertExpandService {


    /**
     * 根据白名单状态查询广告id
     * @param autoBiddingWhitelist 白名单状态
     * @return
     */
    List<Long> selectByWhiteList(Integer autoBiddingWhitelist);

    /**
     * 新增白名单
     * @param advertIds
     * @param autoBiddingWhitelist
     * @return
     */
    Boolean addAdvertWhiteList(Set<Long> advertIds, Integer autoBiddingWhitelist);


    /**
     * 更新白名单状体
     * @param advertIds
     * @param autoBiddingWhitelist
     * @return
     */
    Boolean updateAdvertWhiteList(Set<Long> advertIds, Integer autoBiddingWhitelist);



    /**
     * 获取白名单状态
     * @param advertId
     * @return
     */
    Boolean selectWhiteListStatusByAdvertId(Long advertId);

    /**
     * 是否隐藏失效广告落地页 0 不隐藏 1 隐藏
     * @param id 主键id
     * @return 0 不隐藏 1 隐藏
     */
    Integer isHideInvalidAdvertMaterial(Long id);


    /**
     * 更新是否隐藏失效广告落地页
     * @param advertId 主键id
     * @param isHideInvalidAdvertMaterial 0 不隐藏 1 隐藏
     */
    void updateIsHideInvalidAdvertMaterial(Long advertId,Integer isHideInvalidAdvertMaterial);


    /**
     * 根据 ids 批量查询
     * @param ids
     * @return
     */
    List<AdvertExpandDto> selectByAdvertIds(List<Long>ids);


    /**
     * 更新广告杂项表
     * @param dto
     * @return
     */
    int updateAdvertExpand(AdvertExpandDto dto);
}
