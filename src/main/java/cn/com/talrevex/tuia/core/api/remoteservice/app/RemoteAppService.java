package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AppDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppIdDto;
import cn.com.talrevex.tuia.core.api.dto.app.ReqPageQueryAppDataDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Most methods wrap results in DubboResult. batchUpdateApp, updateIsHandledSlotByAppId and
 * updateAppToAlreadyHandledWhitList return a bare Integer instead.
 */
@AdvancedFeignClient
public interface RemoteAppService {

    /**
     * 修改app的异常流量封禁
     *
     * @param appId
     * @param flowBanTag
     * @param loginName
     * @return
     */
    DubboResult<Integer> updateFlowBannedTag(Long appId, String flowBanTag, String loginName);

    /**
     * Like updateFlowBannedTag, but it also takes bannedType.
     */
    DubboResult<Integer> updateBannedTag(Long appId, String bannedTag, String loginName, Integer bannedType);

    DubboResult<AppDto> selectByAppId(Long appId);

    DubboResult<List<AppDto>> selectListByAppIds(List<Long> ids);

    DubboResult<List<Long>> selectAppIdsByName(String appName);

    DubboResult<Integer> insertData(List<AppDto> list);

    DubboResult<List<AppDto>> exportTagData();

    DubboResult<List<AppDto>> selectListByPage(ReqPageQueryAppDataDto req);

    /**
     * Takes the same request type as selectListByPage. Pass the same filters so the total matches
     * the pages listed.
     */
    DubboResult<Integer> selectAmountByPage(ReqPageQueryAppDataDto req);

    /**
     * minId and maxId are both Long, so swapping them compiles without error.
     */
    DubboResult<List<AppDto>> getAppData(Long minId, Long maxId, Integer pageSize);


    DubboResult<Integer> insertManagerData(AppDto appDto);


    DubboResult<Integer> updateManagerData(AppDto appDto);


    DubboResult<AppIdDto> getIdsByManager();


    DubboResult<Integer> selectTuiaAppCount();


    DubboResult<List<Long>> selectAllAppIds();

    DubboResult<Integer> updateSendLuckybag(Long appId, Integer isSendLuckybag);

    DubboResult<List<Long>> selectIdsByAppDataReq(GetAppDataReq req);


    DubboResult<List<AppDto>> selectAllAppInfo();

    /**
     * 批量更新appInfo
     */
    Integer batchUpdateApp(List<AppDto> list);


    /**
     * 关于改造为穿山甲流量策略的更新
     * @param appDto
     * @return
     */
    Integer updateIsHandledSlotByAppId(AppDto appDto);

    /**
     * 将appInfo 表中的app，流量类型转化为Android,IOS银行(白名单额度)
     * @param appDto
     * @return
     */
    Integer updateAppToAlreadyHandledWhitList(AppDto appDto);



    /**
     * BizException is checked, so callers must catch or declare it; no other method here declares
     * one. The argument shape (Long, Long, Integer) matches getAppData, so passing a minId where
     * appId is expected still compiles.
     */
    List<String> selectAppShieldTags(Long appId, Long slotId, Integer areaCode) throws BizException;

    List<Long> selectUnInitAppIdList();
}
