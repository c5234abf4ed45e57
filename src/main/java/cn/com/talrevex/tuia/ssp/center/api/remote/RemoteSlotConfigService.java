package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCheatingDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotConfigDto;

import java.util.List;

/**
 * 媒体相关
 *
 */
@AdvancedFeignClient
public interface RemoteSlotConfigService {

	/**
	 * 创建或更新媒体配置
	 * @param slotId 媒体id
	 * @param type 配置类型
	 * @param value 配置
	 * @return 更新数量
	 */
	int updateSlotConfig(Long slotId, Integer type, String value);

	/**
	 * 批量更新媒体配置
	 * @param list
	 * @return
	 */
	Boolean updateSlotConfigBatch(List<SlotCheatingDto> list);

	/**
	 * 根据id更新媒体
	 *
	 * @param id
	 * @return
	 */
	int updateSlotConfigById(Long id, Integer status);

	/**
	 * 根据splitTag，查
	 * @param splitTag
	 * @param key
	 * @param orderByName
	 * @return
	 */
    List<SlotConfigDto> listBySplitRatioTypeAndDate(Boolean splitTag, String key, String orderByName);
}
