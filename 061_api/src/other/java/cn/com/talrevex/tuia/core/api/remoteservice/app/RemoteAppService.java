/*
 * Declares the remote contract for reading and updating app records, carried as AppDto, with every
 * result wrapped in DubboResult. Records are looked up by single id, id list, name or paged query,
 * and updated through the tag, manager-data and message-setting methods.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.AppDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppIdDto;
import cn.com.talrevex.tuia.core.api.dto.app.ReqPageQueryAppDataDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteAppService {

    /**
     * Unlike updateBannedTag, this update takes no isTopOne flag, only the tag string and the
     * operator.
     */
    public DubboResult<Integer> updateFlowBannedTag(Long id,String operator,String flowBannedTag);

    public DubboResult<Integer> updateBannedTag(Long id,String operator,String bannedTag,Integer isTopOne);

    public DubboResult<AppDto> selectByAppId(Long appId);

    public DubboResult<List<AppDto>> selectListByAppIds(List<Long> appIds);

    public DubboResult<List<Long>> selectAppIdsByName(String name);

    public DubboResult<Integer> insertData(List<AppDto> appDtos);

    /**
     * 获取所有流量主标签数据
     * @return
     */
    DubboResult<List<AppDto>> exportTagData();

    /**
     * selectListByPage and selectAmountByPage take the same ReqPageQueryAppDataDto, so one request
     * object yields both a page of rows and the Integer total.
     */
    DubboResult<List<AppDto>> selectListByPage(ReqPageQueryAppDataDto reqPageQueryAppDataDto);

    DubboResult<Integer> selectAmountByPage(ReqPageQueryAppDataDto reqPageQueryAppDataDto);

    /**
     * 按批次获取流量主数据
     * @param amount 数量
     * @param index 批次
     * @param id
     * @return 流量主信息
     */
    DubboResult<List<AppDto>> getAppData(Long amount,Long index,Integer id);

    DubboResult<Integer> insertManagerData(AppDto appDto);

    DubboResult<Integer> updateManagerData(AppDto appDto);

    DubboResult<AppIdDto> getIdsByManager();

    DubboResult<Integer> selectTuiaAppCount();

    DubboResult<List<Long>> selectAllAppIds();

    /**
     * 更新消息通知参数
     * @param appId
     * @param sendLuckybag
     * @return
     */
    DubboResult<Integer> updateSendLuckybag(Long appId,Integer sendLuckybag);


    /**
     * Returns only app ids, not AppDto rows, and takes the request type from the statistics
     * package.
     */
    DubboResult<List<Long>> selectIdsByAppDataReq(GetAppDataReq getAppDataReq);

    /**
     * 查询所有app信息
     * @return
     */
    DubboResult<List<AppDto>> selectAllAppInfo();
}
