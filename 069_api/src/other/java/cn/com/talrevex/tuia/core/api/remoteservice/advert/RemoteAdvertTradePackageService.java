package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTradePackageDto;

import java.util.List;

/**
 * <p>广告 交易包 远程服务</p>
 *
 */
@AdvancedFeignClient
public interface RemoteAdvertTradePackageService {


    /**
     * 查询所有交易包标签
     * @return
     */
    List<AdvertTradePackageDto> queryTradePackageTag();

    /**
     * 创建or 修改
     * @param tag
     * @return
     */
    Long saveTradePackageTag(AdvertTradePackageDto tag);

    /**
     * 删除
     * @param tagId
     * @return
     */
    int deleteTradePackageTag(Long tagId);

    /**
     * 判断交易包标签是否存在
     * @param tag
     * @return
     */
    Boolean checkTagIsExisted(AdvertTradePackageDto tag);

    /**
     * 判断交易包标签是否已使用
     * @param tagName
     * @return
     */
    Boolean checkTagIsUsed(String tagName);
}
