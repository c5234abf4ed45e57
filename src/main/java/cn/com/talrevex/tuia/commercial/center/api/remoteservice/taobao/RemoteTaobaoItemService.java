/*
 * Declares remote Feign calls for Taobao items: item ids by a reason string, a page of items, one
 * item by id, and non-mandatory ids or items grouped under string keys. Each call goes over the
 * network and can fail.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.taobao;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.common.taobao.TaobaoItemDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteTaobaoItemService {

    /**
     * 根据类型获取itemId集合
     */
    List<Long> getItemIdsByType(String reason);

    /**
     * 根据页码获取商品
     * @return 商品信息list
     */
    List<TaobaoItemDto> getInfoByPage(Integer pageNo, String molecule);

    /**
     * 获取非必选的商品Id
     */
    Map<String,List<Long>> getNonMandatoryMap();

    /**
     * 通过商品id查询item
     */
    TaobaoItemDto findById(Long id);

    /**
     * 获取非必选的商品
     */
    Map<String,List<TaobaoItemDto>> getNonMandatoryItemDtoMap();
}
