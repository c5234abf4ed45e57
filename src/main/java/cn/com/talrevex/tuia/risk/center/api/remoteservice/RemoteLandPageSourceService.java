package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.LandPageSourceDto;

import java.util.List;

/**
 * Description: 落地页爬虫数据
 */
@AdvancedFeignClient
public interface RemoteLandPageSourceService {


    /**
     * Returns int, while RemoteLandPageContrastService.insertSelective returns Long. The parameter
     * name LandPageSource differs only in case from its type.
     */
    int insertSelective(LandPageSourceDto LandPageSource);


    /**
     * Description: 根据主键id查询
     * @param id
     * @return
     */
    LandPageSourceDto selectByPrimaryKey(Long id);



    /**
     * Description: 根据广告id查询
     * @param advertId
     * @return
     */
    LandPageSourceDto selectByAdvertId(Long advertId);



    /**
     * Description: 更新
     * @param LandPageSource
     * @return
     */
    int updateByPrimaryKeySelective(LandPageSourceDto LandPageSource);


    /**
     * Description: 条件更新（非空字段）
     * @param landPageSourceDto
     * @return
     */
    int updateByAdvertId(LandPageSourceDto landPageSourceDto);


    /**
     * Description: 批量查询
     * @param advertIds
     * @return
     */
    List<LandPageSourceDto> selectList(List<Long> advertIds);
}
