package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PrizeTagDTO;

import java.util.List;
import java.util.Map;

/**
 * 奖品标签关系表服务
 **/
@AdvancedFeignClient
public interface RemotePrizeTagService {

    /**
     * 根据奖品id删除奖品标签关系
     * @param prizeId
     * @return
     */
    int deleteByPrizeId(Long prizeId);

    /**
     * 保存奖品id和标签id
     * @param prizeId
     * @param tagIds
     * @return
     */
    int savePrizeTags(Long prizeId,List<Long> tagIds);
    
    /**
     * 根据奖品id查询标签ID集合
     * @param prizeId
     * @return
     */
    List<Long> listByPrizeId(Long prizeId);
    
    /**
     * 根据奖品ids查询标签ID集合
     * @param prizeIds
     * @return
     */
    List<Long> listByPrizeIds(List<Long> prizeIds);
    
    /**
     * 根据奖品ids查询标签ID集合
     * @param prizeIds
     * @return
     */
    Map<Long, List<Long>> mapByPrizeIds(List<Long> prizeIds);

    /**
     * 根据标签id查找奖品
     * @param tagId
     * @return
     */
    List<Long> listByTagId(Long tagId);

    /**
     * 根据奖品ids查询标签ID集合（返回DTO）
     * @param prizeIds
     * @return
     */
    List<PrizeTagDTO> listDTOByPrizeIds(List<Long> prizeIds);
}
