package cn.com.talrevex.tuia.core.biz.service.data;

import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertAppDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertHourDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertOrderDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertPhoneDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertPlatformDataDO;
import cn.com.talrevex.tuia.core.biz.domain.data.advert.AdvertProvinceDataDO;
import cn.com.talrevex.tuia.core.biz.qo.data.CVRDataQuery;

import java.util.List;

/**
 * 类介绍: 广告数据service
 * 
 */

public interface AdvertCVRDataService {

    /**
     * 查询应用id转化
     * @param queryDataDto
     * @return
     */
	public List<AdvertAppDataDO> getAppData(CVRDataQuery queryDataDto);
	
	/**
     * 查询时间
     * @param queryDataDto
     * @return
     */
	public List<AdvertHourDataDO> getHourData(CVRDataQuery queryDataDto);
	
	/**
     * 查询省
     * @param queryDataDto
     * @return
     */
	public List<AdvertProvinceDataDO> getProvinceData(CVRDataQuery queryDataDto);
	
	/**
     * 查询手机型号
     * @param queryDataDto
     * @return
     */
	public List<AdvertPhoneDataDO> getPhoneData(CVRDataQuery queryDataDto);
	
	/**
     * 查询手机系统
     * @param queryDataDto
     * @return
     */
	public List<AdvertPlatformDataDO> getPlatformData(CVRDataQuery queryDataDto);
	
	/**
     * 查询订单id数据
     * @param queryDataDto
     * @return
     */
	public List<AdvertOrderDataDO> getOrderData(CVRDataQuery queryDataDto);
	
	/**
	 * 拉取推啊数据汇总
	 * @param queryDto
	 * @return
	 */
	public List<AdvertAppDataDO> getSummaryAdvertAppDataByDate(CVRDataQuery queryDto);

	/**
	 * 根据广告ids拉取投放到的应用ids
	 * @param advertIds
	 * @return
	 */
	public List<Long> getAppIdsByAdvertIds(List<Long> advertIds);
}
