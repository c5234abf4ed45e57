package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.NewsSettingConfigDto;

import java.util.List;

/**
 * saveConfig returns an int count, while batchUpdate returns one boolean for the whole list.
 * getCountByParam takes the same paging arguments as getListByParam.
 */
@AdvancedFeignClient
public interface RemoteNewsSettingConfigService {

	boolean batchUpdate(List<NewsSettingConfigDto> list);
	/**
	 * 获取指定config key value 值
	 *
	 * @param key
	 *
	 * @return
	 */
	String getValueByKey(String key);

	/**
	 * 保存某个key的配置
	 * @param key
	 * @param val
	 * @return
	 */
	int saveConfig(String key,String val);

	/**
	 * 获取配置列表
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	List<NewsSettingConfigDto> getListByParam(Integer pageIndex, Integer pageSize);

	/**
	 * 获取配置数量
	 *
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	Integer getCountByParam (Integer pageIndex, Integer pageSize);
}
