package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * @Description 潜力计划相关接口
 */
public interface PotentionalAdvertService {

	/**
	 * 获取已经开启的定向包
	 */
	List<AdvertOrientationPackageDto> getOpenPotentionalOrientPkg();

	/**
	 * 开关相关的潜力计划
	 */
	void openClosePotentionalTest(Long advertId,Long appBundleId, Integer openStatus);

	/**
	 * 判断测试时间是否已满足条件
	 */
	Boolean isCheckTestTimeEnd(AdvertOrientationPackageDto orientPkg);

	/**
	 * 判断定向包下所有活跃应用皆已达成目标
	 */
	Boolean checkAllAppIsReachTarget(Long orientPkgid);

	/**
	 * 判断定向包下测试中应用是否达成目标
	 */
	Boolean checkTestingAppReachTargetandChange(Long orientPkgid);

	/**
	 * 测试阶段结束关闭定向包
	 */
	Boolean closeTestOrient(List<AdvertOrientationPackageDto> potentionalPkgs);

	/**
	 * 关闭达成既定转换目标的应用
	 */
	void batchUpdateTargetAppStatus(List<Long> orientationFocusAppIds);

	/**
	 * 广告位的活跃追量逻辑
	 * @param advertId
	 * @param appId
	 * @param testingAppSize
	 */
	List<OrientationFocusAppConvertCostDO> calculatFistAppAndSuggestFee(
			Long advertId, Long appId,Integer testingAppSize) throws TuiaCoreException;

	/**
	 * 活跃应用数大于1的情况下，每关闭一个应用判定其他应用转化目标达成情况，并给应用设置新的建议出价
	 * @param advertId
	 * @param appId
	 */
	void calculateLastAppAndSuggestFee(Long advertId, Long appId);

	/**
	 * 设置测试定向包的启量率
	 * @param potentionalPkgs
	 */
	void setSupportedLaunchRate(List<AdvertOrientationPackageDto> potentionalPkgs);

	/**
	 * 建议新应用投放
	 * @param advertId
	 * @param orientPkgId
	 * @param appBundleIds
	 * @param appBundleInfo 应用商店分类
	 */
	void insertRecommendApp(Long advertId, Long orientPkgId, List<Long> appBundleIds, List<OrientationFocusAppConvertCostDO> appBundleInfo);

	/**
	 * 控量记录处理目前定向包下已经控制的预算值
	 * @param potentionalPkgs
	 */
	void logBugetSmoothInfo(List<AdvertOrientationPackageDto> potentionalPkgs);


}
