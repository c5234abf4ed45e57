package cn.com.talrevex.tuia.core.api.remoteservice.slot;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.slot.OrderCustomConfigDto;

import java.util.List;

/**
 * Feign client for per-advert custom order-targeting settings. saveConfig and updateSwitch declare
 * BizException. The switch is read and written by advert id, separately from the config rows
 * deleted by their own id.
 */
@AdvancedFeignClient
public interface RemoteOrderCustomAdvertService {

	/**
	 * 查询事务定向资源包名
	 * 
	 * @return
	 */
    List<String> queryResourceNames();

    /**
     * 查询广告行业
     * @return
     */
    List<String> queryNewTrades();

    /**
     * 查询广告事务定向自定义配置
     * @param advertId
     * @return
     */
    List<OrderCustomConfigDto> queryConfig(Long advertId);

    /**
     * 配置广告事务定向自定义配置
     * @param orderCustomConfig
     * @return
     * @throws BizException
     */
    boolean saveConfig(OrderCustomConfigDto orderCustomConfig) throws BizException;

    /**
     * 删除广告事务定向自定义配置
     * @param id
     * @return
     */
    boolean deleteConfig(Long id);

    /**
     * 保后自定义定向开关
     * @param advertId
     * @param status
     * @return
     * @throws BizException
     */
    Integer updateSwitch(Long advertId, Integer status)throws BizException;

    /**
     * 保后自定义定向开关查询
     * @param advertId
     * @return
     */
    Integer querySwitch(Long advertId);
}
