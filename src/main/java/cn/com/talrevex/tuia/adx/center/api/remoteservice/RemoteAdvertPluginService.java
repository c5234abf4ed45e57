/*
 * Remote interface for plugin data linked to adverts. It finds a plugin by advert id and plugin
 * type, and lists slot plugin configs. It also queries plug-direct links by plug id with direct
 * type, by direct id with position, or in bulk from lists of plug ids and positions.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertPluginDto;
import cn.com.talrevex.tuia.adx.center.api.dto.PlugDirectDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.SlotPluginConfigDTO;

import java.util.List;

/**
 * 浮标插屏皮肤信息
 */
@AdvancedFeignClient
public interface RemoteAdvertPluginService {


    // 根据advertId和pluginType
    AdvertPluginDto selectByAdvertIdPluginType(Long advertId, Integer pluginType);

    List<SlotPluginConfigDTO> selectListByBuoyConfigId(Long advertId);

    // 根据插屏id和跳转类型方法获取位置信息
    List<PlugDirectDTO> selectByPlugIdAndDirectType(Long plugId, Integer directType);

    // 根据跳转id和位置获取插屏信息
    List<PlugDirectDTO> selectByDirectIdAndType(Long directId, Integer position);

    // 根据插屏id和位置批量获取id
    List<PlugDirectDTO> selectByPlugIdsAndTypes(List<Long> plugIds, List<Integer> positions);
}
