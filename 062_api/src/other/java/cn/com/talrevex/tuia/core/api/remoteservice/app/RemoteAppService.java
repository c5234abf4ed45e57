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
 * @Description: 营销管理app
 */
@AdvancedFeignClient
public interface RemoteAppService {


    /**
     * 修改投放标签
     *
     * @param id
     * @param tag
     * @param userName
     * @return
     */
    DubboResult<Integer> updateFlowBannedTag(Long id, String tag, String userName);

    /**
     * 修改封堵标签
     *
     * @param id
     * @param tag
     * @param userName
     * @param tagType 封堵类型
     * @return
     */
    DubboResult<Integer> updateBannedTag(Long id, String tag, String userName, Integer tagType);

    /**
     * 根据id查询App
     *
     * @param id
     * @return
     */
    DubboResult<AppDto> selectByAppId(Long id);

    /**
     * 根据多个id查询App
     *
     * @param ids
     * @return
     */
    public DubboResult<List<AppDto>> selectListByAppIds(List<Long> ids);


    /**
     * 根据appName模糊查询，返回appId
     *
     * @param appName
     * @return
     */
    DubboResult<List<Long>> selectAppIdsByName(String appName);

    /**
     * 批量插入app数据
     *
     * @param appDtos
     * @return
     */
    DubboResult<Integer> insertData(List<AppDto> appDtos);


    /**
     * 查询所有标签数据
     * 字段需包含（appId,appPackage,appChannel,tuiaFlowBannedReason，tuiaBannedReason）
     *
     * @return
     */
    DubboResult<List<AppDto>> exportTagData();

    /**
     * 根据多个条件分页查询对应的app(应用包)列表
     *
     * @param param
     * @return
     */
    DubboResult<List<AppDto>> selectListByPage(ReqPageQueryAppDataDto param);

    /**
     * 根据多个条件查询对应的app(媒体)总额
     *
     * @param param
     * @return
     */
    DubboResult<Integer> selectAmountByPage(ReqPageQueryAppDataDto param);

    /**
     * 根据appId，advertId和media_type获取app信息
     *
     * @param appId
     * @param advertId
     * @param mediaType
     * @return
     */
    DubboResult<List<AppDto>> getAppData(Long appId, Long advertId, Integer mediaType);

    /**
     * 插入数据
     *
     * @param appDto
     * @return
     */
    DubboResult<Integer> insertManagerData(AppDto appDto);


    /**
     * 跟新manage
     *
     * @return
     */
    DubboResult<Integer> updateManagerData(AppDto appDto);

    /**
     * 查询跟新的ids
     *
     * @return
     */
    DubboResult<AppIdDto> getIdsByManager();

    /**
     * 媒体接入总数量
     *
     * @return
     */
    DubboResult<Integer> selectTuiaAppCount();

    /**
     * @Description: 查询所有的 AppId
     * @return: DubboResult<List<Long>>
     */
    DubboResult<List<Long>> selectAllAppIds();

    /**
     * @Description: 更新应用是否支持发放红包
     * @return: DubboResult<Integer>
     */
    DubboResult<Integer> updateSendLuckybag(Long id, Integer sendLuckybag);

    /**
     * @description 查询对应AppDataReq的AppId
     * @return DubboResult<List<Long>>
     */
    DubboResult<List<Long>> selectIdsByAppDataReq(GetAppDataReq getAppDataReq);

    /**
     * 查询所有app信息
     *
     * @return
     */
    DubboResult<List<AppDto>> selectAllAppInfo();



    /**
     * From here on, methods return bare values instead of a DubboResult, so a remote failure
     * reaches the caller as an exception rather than as a failed result object.
     */
    Integer batchUpdateApp(List<AppDto> apps);

    /**
     * The Integer result is boxed, so check it for null before unboxing it into an int.
     */
    Integer updateIsHandledSlotByAppId(AppDto appDto);

	Integer updateAppToAlreadyHandledWhitList(AppDto appDto);

    /**
     * BizException is checked, so callers must catch or declare it; no other method here declares
     * one. The argument shape (Long, Long, Integer) matches getAppData, so passing an appId where
     * flowGroup is expected still compiles.
     */
    List<String> selectAppShieldTags(Long flowGroup, Long advertId, Integer mediaType) throws BizException;

    /**
     * All filters travel in one call; status and from are plain strings, so the compiler checks no
     * value passed in them.
     */
    List<AppDto> selectAppByAdvertIdAppIdsAppTagAppName(List<Long> appIds, List<String> allAppTag, String appName, String status, String from);

    List<Long> selectUnInitAppIdList();

}
