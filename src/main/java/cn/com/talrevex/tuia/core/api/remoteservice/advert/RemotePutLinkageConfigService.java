package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PutLinkageConfigDto;

import java.util.List;

/**
 * Feign client shared by callers and the implementing service, so any signature change must land
 * on both sides. Writes return an Integer result. getByNewTrade filters on trade alone,
 * getByTradeSub on both keys.
 */
@AdvancedFeignClient
public interface RemotePutLinkageConfigService {

    /**
     * 添加投放联动配置
     * @param tps
     * @return
     */
    Integer save(PutLinkageConfigDto tps);

    /**
     * 通过id删除投放联动配置
     * @param putlinkId
     * @return
     */
    Integer deleteById(Long putlinkId);

    /**
     * 通过id更新投放联动配置
     * @param tps
     * @return
     */
    Integer updateById(PutLinkageConfigDto tps);

    /**
     * 根据trade和subTrade获取投放联动配置列表
     * @param trade
     * @param subTrade
     * @return
     */
    List<PutLinkageConfigDto> getByTradeSub(String trade, Integer subTrade);

    /**
     * 获取所有投放联动配置
     * @return
     */
    List<PutLinkageConfigDto> listByParam();

    /**
     * Single-record lookup by id, unlike the list queries around it.
     */
    PutLinkageConfigDto getById(Long id);

    /**
     * 根据新一级行业获取投放联动配置
     * @param trade
     * @return
     */
    List<PutLinkageConfigDto> getByNewTrade(String trade);


}
