package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AppAdvertLunchVO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/**
 * 潜力投放测试定向包的服务类.
 *
 */
public interface PotentionalAdvertService {

    /**
     * 获取打开的潜力定向包列表.
     *
     * @return 定向包列表
     */
    List<AdvertOrientationPackageDto> getOpenPotentionalOrientPkg();

    /**
     * 打开或则关闭定向包的测试.
     *
     * @param advertId
     * @param orientPkgId
     * @param testingFlag
     */
    void openClosePotentionalTest(Long advertId, Long orientPkgId, Integer testingFlag);

    /**
     * 检查定向包在第二天是不是时间到，到了就当作是测试失败.
     *
     * @param orientPkgDO
     */
    Boolean isCheckTestTimeEnd(AdvertOrientationPackageDto orientPkgDO);

    /**
     * 根据投放的定向的所有目标应用转化率来判定潜力投放是否通过测试.
     *
     * @param orientPkgId
     * @return
     */
    Boolean checkAllAppIsReachTarget(Long orientPkgId);

    /**
     * 更新测试中应用包达到测试目标的应用数，以便计算每个应用的测试目标推荐扣费.
     *
     * @param orientPkgId
     */
    Boolean checkTestingAppReachTargetandChange(Long orientPkgId
            , Map<String, Map<Long, List<AppAdvertLunchVO>>> appAdvertLunchMap);

    /**
     * 关闭测试推广失败的定向包.
     *
     * @param orients
     */
    Boolean closeTestOrient(List<AdvertOrientationPackageDto> orients);

    /**
     * 关闭测试中推广失败的应用包
     *
     * @param orientIds
     */
    void batchUpdateTargetAppStatus(List<Long> orientIds);

    /**
     * 计算第一个通过测试的应用以及推荐扣费.
     *
     * @param advertId
     * @return
     */
    List<OrientationFocusAppConvertCostDO> calculatFistAppAndSuggestFee(Long advertId, Long orientPkgId, Integer suggestBuget) throws TuiaCoreException;

    /**
     * 计算最后一个应用的推荐扣费.
     *
     * @param advertId
     */
    void calculateLastAppAndSuggestFee(Long advertId, Long orientPkgId);

    /**
     * 设置定向包能推测成功的应用数
     *
     * @param orients 需要运行的测试定向
     */
    void setSupportedLaunchRate(List<AdvertOrientationPackageDto> orients);

    /**
     * 插入金牌应用推荐记录
     *
     * @param advertId
     * @param orientPkgId
     * @param supportedAppIds
     * @param bestConvert
     */
    void insertRecommendApp(Long advertId, Long orientPkgId, List<Long> supportedAppIds, List<OrientationFocusAppConvertCostDO> bestConvert);

    /**
     * 记录定向的预算平滑情况
     */
    void logBugetSmoothInfo(List<AdvertOrientationPackageDto> orients);

    //定时任务
    void setSupportLaunchCount(String currentDate);
    /**
     * Scheduled-job entry point, like setSupportLaunchCount above. Both take the current date as a
     * String instead of reading the clock, so the caller decides which day is processed and must
     * pass it in the expected format. Unlike the other methods, these two get no orientation
     * package list and work from the date alone.
     */
    void setLaunchCount(String currentDate);
}
