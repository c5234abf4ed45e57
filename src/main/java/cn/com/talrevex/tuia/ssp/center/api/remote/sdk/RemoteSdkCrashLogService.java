/*
 * Declares a remote contract for SDK crash logs, covering insertion, raw and aggregated listing,
 * grouping along several dimensions, per-log detail, an overview, and changes to resolution
 * status. Every method wraps its answer in Result, and each list method returns a PageResultDto
 * page inside it.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.Result;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.SdkAggreCrashLogDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.SdkCrashLogDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.SdkCrashLogDetailDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.SdkCrashOverviewDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.SdkModeDeviceAggreDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.SdkOsInfoAggreDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.SdkVersionAggreDTO;
import cn.com.talrevex.tuia.ssp.center.api.query.SdkAggreCrashLogQuery;
import cn.com.talrevex.tuia.ssp.center.api.query.SdkCrashLogQuery;

import java.util.List;

/**
 * Two query types split the read methods. SdkCrashLogQuery drives the raw log list, the aggregated
 * list and the overview. SdkAggreCrashLogQuery drives grouping by signature, SDK version, device
 * model and OS version, plus the search by ids. Status changes come in two forms: resolveAction
 * takes a single Long sign and no status argument, while resolveActionV2 takes a list of signs and
 * an explicit Integer status. insertSdkCrashLog and both resolve calls return Result<Void>, so
 * they carry no payload beyond the Result itself. sdkCrashLogDetail is the only method keyed by a
 * single log id.
 */
@AdvancedFeignClient
public interface RemoteSdkCrashLogService {

    /**
     * 插入sdk崩溃日志
     *
     * @param sdkCrashLogDTO
     * @return
     */
    Result<Void> insertSdkCrashLog(SdkCrashLogDTO sdkCrashLogDTO);

    /**
     * 按条件搜素，崩溃日志列表
     *
     * @param sdkCrashLogQuery
     * @return
     */
    Result<PageResultDto<SdkCrashLogDTO>> listSdkCrashLog(SdkCrashLogQuery sdkCrashLogQuery);

    /**
     * 按条件搜素，崩溃日志聚合列表， 例如按类型聚合
     *
     * @param sdkCrashLogQuery
     * @return
     */
    Result<PageResultDto<SdkAggreCrashLogDTO>> listAggreSdkCrashLog(SdkCrashLogQuery sdkCrashLogQuery);

    /**
     * 根据签名聚合
     *
     * @param sdkAggreCrashLogQuery
     * @return
     */
    Result<SdkAggreCrashLogDTO> aggreSdkCrashLog(SdkAggreCrashLogQuery sdkAggreCrashLogQuery);

    /**
     * 根据SDK版本聚合
     *
     * @param sdkAggreCrashLogQuery
     * @return
     */
    Result<PageResultDto<SdkVersionAggreDTO>> listAggreSdkVersion(SdkAggreCrashLogQuery sdkAggreCrashLogQuery);

    /**
     * 根据型号聚合
     *
     * @param sdkAggreCrashLogQuery
     * @return
     */
    Result<PageResultDto<SdkModeDeviceAggreDTO>> listAggreSdkModeDevice(SdkAggreCrashLogQuery sdkAggreCrashLogQuery);

    /**
     * 根据系统版本聚合
     *
     * @param sdkAggreCrashLogQuery
     * @return
     */
    Result<PageResultDto<SdkOsInfoAggreDTO>> listAggreSdkOsInfo(SdkAggreCrashLogQuery sdkAggreCrashLogQuery);

    /**
     * 按照ids搜索
     *
     * @param sdkAggreCrashLogQuery
     * @return
     */
    Result<PageResultDto<SdkCrashLogDTO>> listSdkCrashLogByIds(SdkAggreCrashLogQuery sdkAggreCrashLogQuery);

    /**
     * 解决Action
     *
     * @param sign
     * @return
     */
    Result<Void> resolveAction(Long sign);

    /**
     * 解决Action, 2.0, 聚合的可以批量修改状态
     *
     * @param signs
     * @param status
     * @return
     */
    Result<Void> resolveActionV2(List<Long> signs, Integer status);

    /**
     * sdk崩溃数据明细
     *
     * @param sdkCrashLogId
     * @return
     */
    Result<SdkCrashLogDetailDTO> sdkCrashLogDetail(Long sdkCrashLogId);

    /**
     * 崩溃概览： 影响用户数，影响事件数
     *
     * @param sdkCrashLogQuery
     * @return
     */
    Result<SdkCrashOverviewDTO> overview(SdkCrashLogQuery sdkCrashLogQuery);

}
