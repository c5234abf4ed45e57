package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Potential tests run per orientation package; methods that need both take advertId before the
 * package id.
 */
public interface PotentionalAdvertService {

	/**
	 * 获取开启潜能测试的定向包
	 */
	public List<AdvertOrientationPackageDto> getOpenPotentionalOrientPkg();

	/**
	 * 开启潜能测试,关闭潜能测试
	 * 
	 * @param advertId
	 * @param orientPkgId
	 * @param enableStatus 
	 */
	void openClosePotentionalTest(Long advertId, Long orientPkgId, Integer enableStatus);
	
	/**
	 * 检测测试时间是否结束
	 * @param advertOrientationPackage
	 * @return
	 */
	Boolean isCheckTestTimeEnd(AdvertOrientationPackageDto advertOrientationPackage);

	/**
	 * 检查全部测试中的app是否达到目标（转化数和消耗金额）
	 * @param advertId
	 * @return
	 */
	Boolean checkAllAppIsReachTarget(Long advertId);

	/**
	 * 检查测试中的app，修改达到目标的app为完成状态
	 * 
	 * @param advertId
	 * @return
	 */
	Boolean checkTestingAppReachTargetandChange(Long advertId);

	/**
	 * 关闭达到测试目标的定向包到的定向包
	 * 
	 * @param advertOrientationPackageList
	 * @return
	 */
	Boolean closeTestOrient(List<AdvertOrientationPackageDto> advertOrientationPackageList);

	/**
	 * 批量更新目标app状态
	 * 
	 * @param appIdList
	 */
	void batchUpdateTargetAppStatus(List<Long> appIdList);

	/**
	 * 计算最优转化成本
	 * @param advertId
	 * @param orientPackageId
	 * @param chargeType
	 * @return 
	 * @throws TuiaCoreException 
	 */
	List<OrientationFocusAppConvertCostDO> calculatFistAppAndSuggestFee(Long advertId, Long orientPackageId, Integer chargeType) throws TuiaCoreException;

	/**
	 * 计算倍数,应用到正式包并修改app状态
	 */
	void calculateLastAppAndSuggestFee(Long advertId, Long orientPackageId);

	/**
	 * 对重复使用过的app广告开启潜能测试,并添加支持的上浮比例
	 */
	void setSupportedLaunchRate(List<AdvertOrientationPackageDto> openOrientationPackageList);

	/**
	 * 测试定向出价，产生新的orientation_focus_app
	 * @param advertId
	 * @param orientPkgId
	 * @param appIdList
	 * @param costList
	 */
	public void insertRecommendApp(Long advertId, Long orientPkgId, List<Long> appIdList,
			List<OrientationFocusAppConvertCostDO> costList);
}
