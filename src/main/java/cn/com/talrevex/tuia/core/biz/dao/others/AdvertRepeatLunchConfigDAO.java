package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.biz.domain.sysytemConfig.AdvertRepeatLunchConfigDO;

import java.util.List;

/**
 * This interface reads special advert configs by type or by id, and updates, adds and deletes
 * them.
 */
public interface AdvertRepeatLunchConfigDAO {
	
	/**
	 *  特殊配置广告配置查询
	 * @param type
	 * @return
	 */
	List<AdvertRepeatLunchConfigDO> selectSpecialCongfigByType(Integer type);
    /**
     *  更新某个特殊广告配置
     * @param advertRepeatLunchConfigDO
     * @return
     */
    int updateSpecialConfig(AdvertRepeatLunchConfigDO advertRepeatLunchConfigDO);
    /**
     * 获取该特殊配置
     * @param id
     * @return
     */
    AdvertRepeatLunchConfigDO selectSpecialCongfigById(Long id);

    /**
     * 增加配置
     * @param advertRepeatLunchConfigDO
     * @return
     */
    int addSpecialConfig(AdvertRepeatLunchConfigDO advertRepeatLunchConfigDO);

    
    /**
     * Takes a single row id, the same key type that selectSpecialCongfigById reads by.
     */
    int deleteTradeAppConfig(Long id);

}
