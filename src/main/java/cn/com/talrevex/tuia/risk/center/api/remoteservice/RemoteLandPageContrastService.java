package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.LandPageContrastDto;

import java.util.List;
import java.util.Map;

/**
 * Description: 落地页对比
 */
@AdvancedFeignClient
public interface RemoteLandPageContrastService {


    /**
     * Returns a boxed Long, unlike the int results of the other writes here. Unboxing a null
     * result throws NullPointerException.
     */
    Long insertSelective(LandPageContrastDto landPageContrast);


    /**
     * Description: 根据主键id查询
     * @param id
     * @return
     */
    LandPageContrastDto selectByPrimaryKey(Long id);


    /**
     * Description: 根据广告id查询最近一条落地页对比信息
     * @param advertId
     * @return
     */
    LandPageContrastDto selectLastByAdvertId(Long advertId);


    /**
     * Description: 更新
     * @param landPageContrast
     * @return
     */
    int updateByPrimaryKeySelective(LandPageContrastDto landPageContrast);


    /**
     * Description: 批量查询
     * @param ids
     * @return advertId:List<LandPageContrastDto>
     */
    Map<Long, List<LandPageContrastDto>> batchSelectMap(List<Long> ids);


    /**
     * Description: 批量查询
     * @param ids
     * @return
     */
    List<LandPageContrastDto> batchSelect(List<Long> ids);


    /**
     * Description: 逻辑删除广告信息、图片、落地页
     * @param advertId
     * @return
     */
    int batchDeleteByAdvertId(Long advertId);


}
