/*
 * Declares reads and writes of skin layer configs keyed by a business id and an Integer type.
 * Paging takes two calls: selectListCount gives the total for a type, and selectListPage returns
 * one slice from an offset. Results come back bare, not wrapped in DubboResult.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.SkinLayerConfigDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSkinLayerConfigService {

    SkinLayerConfigDto select(Long id);


    List<SkinLayerConfigDto> selectList(String bizId, Integer type);

    Integer selectListCount(Integer type);

    List<SkinLayerConfigDto> selectListPage(Integer offset, Integer pageSize, Integer type);

    List<SkinLayerConfigDto> selectListAll(Integer type);

    List<SkinLayerConfigDto> selectByBizIdListAndType(List<String> bizIds, Integer type);

    int deleteList(String bizId, Integer type);

    int insertBatch(List<SkinLayerConfigDto> list);

    int insert(SkinLayerConfigDto config);

    int update(SkinLayerConfigDto config);
}
