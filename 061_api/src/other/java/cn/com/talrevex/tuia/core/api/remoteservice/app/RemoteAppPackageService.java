package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageAddDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageUpdateDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.RspAdvertSimpleInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackAddAppResultDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppSimpleInfoDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Remote interface for ad packages and the apps bound to them. Binding and unbinding take one
 * package id plus a list of app ids. addApps returns a result DTO rather than a plain flag.
 * filterDuplicateAppList, per its doc, leaves out apps already chosen within the time range of the
 * given packages.
 */
public interface RemoteAppPackageService {

    /**
     * 新增广告包
     *
     * @param data
     * @return
     */
    DubboResult<Boolean> add(ReqAppPackageAddDto data);

    /**
     * 编辑广告包
     *
     * @param data
     * @return
     */
    DubboResult<Boolean> update(ReqAppPackageUpdateDto data);

    /**
     * 解绑广告包内流量主
     *
     * @param appPackageId
     * @param appIds
     * @return
     */
    DubboResult<Boolean> deleteApps(Long appPackageId, List<Long> appIds);

    /**
     * 流量包分页列表
     *
     * @param req
     * @return
     */
    DubboResult<PageDto<RspAppPackDto>> list(ReqAppPackageQueryDto req);

    /**
     * 广告包添加流量主
     *
     * @param appPackageId
     * @param appIds
     * @return
     */
    DubboResult<RspAppPackAddAppResultDto> addApps(Long appPackageId, List<Long> appIds);

    /**
     * 查询包详情
     *
     * @param appPackageId
     * @return
     */
    DubboResult<RspAppPackDto> detail(Long appPackageId);

    /**
     * 流量包已关联广告列表
     * @param appPackageId
     * @return
     */
    DubboResult<List<RspAdvertSimpleInfoDto>> getAssociateAdvertList(Long appPackageId);

    /**
     * app侧 取消广告关联
     * @param appId
     * @param advertIds
     * @return
     */
    DubboResult<Boolean> cancelAssociate(Long appId, List<Long> advertIds);

    /**
     * 查询过滤掉已经在时间范围内选择的流量主
     * @param appIds 流量主id
     * @param packageIds 广告包id
     * @return 展示信息列表
     */
    DubboResult<List<RspAppSimpleInfoDto>> filterDuplicateAppList(List<Long> appIds, List<Long> packageIds);

    /**
     * 流量主批量查询基本信息
     * @param appIds 流量主id
     * @return 基本信息
     */
    DubboResult<List<RspAppSimpleInfoDto>> getSimpleAppInfo(List<Long> appIds);

    /**
     * 根据流量主id列表查询
     * @param appIds id
     * @return 应用集合
     */
    DubboResult<List<RspAppSimpleInfoDto>> getAppsByIds(List<Long> appIds);

    /**
     * Takes the same query type as list, but returns a plain list with no PageDto around it.
     */
    DubboResult<List<RspAppPackDto>> simpleList(ReqAppPackageQueryDto query);

}
