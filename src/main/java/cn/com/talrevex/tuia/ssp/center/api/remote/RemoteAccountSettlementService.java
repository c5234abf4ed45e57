/*
 * Remote interface for monthly media settlement records: insert, update, status change, deletion,
 * and queries by app id and month or by report request objects. Some results come back wrapped in
 * DubboResult and others as bare values or lists, so callers handle both shapes. Several month
 * lookups are marked deprecated.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AccountSettlementDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAccountMonthReportByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateCheckStatus;
import cn.com.talrevex.tuia.ssp.center.api.dto.TuiaCompanyValueDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @Description 结算dubbo接口类
 */
@AdvancedFeignClient
public interface RemoteAccountSettlementService{
    /**
     * Takes months as Long values, a list of advert-need names and one app id. The other month
     * lookups take the month as a String.
     */
    DubboResult<List<AccountSettlementDto>> getSettlementList(List<Long> monthList, List<String> advertNeedNameList, Long appId);

    /**
     * 根据媒体ID和创建月份获取结算信息,
     * @param appId
     * @param month
     * @return
     */
    @Deprecated
    DubboResult<AccountSettlementDto> getAccountSettlement(Long appId, String month,Long groupId);

    //------------------------------------------收益相关的PC接口---------------------------------------------------------

    /**
     * 根据媒体id和日期,判断是否已经存在结算单
     * @param appId
     * @param month
     * @return
     */
    List<AccountSettlementDto> findListByAppIdAndDate(Long appId, String month);

    /**
     * 根据媒体id和日期,删除已创建的结算单
     * @param appId
     * @param month
     * @return
     */
    Boolean deleteByAppIdAndDate(Long appId, String month);

    /**
     * 新增一条媒体月结算记录
     * @param settlementDto
     * @return
     */
    DubboResult<Boolean> insert(AccountSettlementDto settlementDto);

    /**
     * Counterpart to insert: takes the same settlement DTO and returns a Boolean wrapped in
     * DubboResult.
     */
    DubboResult<Boolean> update(AccountSettlementDto settlementDto);
    /**
     * 通过具体月份获取结算数据
     * 根据媒体ID和创建月份获取结算信息,
     * @param appId
     * @param month
     * @return
     */
    @Deprecated
    DubboResult<AccountSettlementDto> getSettlementByAppAndMonth(Long appId, String month);

    /**
     * Status changes take a dedicated ReqUpdateCheckStatus request rather than a full settlement
     * DTO.
     */
    DubboResult<Boolean> updateSettlementStatus(ReqUpdateCheckStatus reqUpdateCheckStatus);

    /**
     * Returns a single Long total for the settlements matching the report request, wrapped in
     * DubboResult.
     */
    DubboResult<Long> selectAccountSettlementSum(ReqAccountMonthReportByPage queryRequest);

    /**
     * Takes the same request type as the Long sum but returns a TuiaCompanyValueDto with no
     * DubboResult wrapper.
     */
    TuiaCompanyValueDto selectAllAccountSettlementSum(ReqAccountMonthReportByPage ssoId);

    /**
     * 按月查询结算数据
     * @param appId
     * @param month
     * @return
     */
    @Deprecated
    AccountSettlementDto getSettlementByCreateMonth(Long appId, String month);

    /**
     * Returns the attribute JSON of matching settlements as raw strings, so parsing is left to the
     * caller.
     */
    List<String> selectAllAccountSettlementAttrJson(ReqAccountMonthReportByPage reqAccountMonthReport);

    /**
     * 查询所有的 分成比例，排除日期以后的
     * @param reqAccountMonthReportByPage
     * @return
     */
    List<AccountSettlementDto> listMediaSettlementBeforeDate(ReqAccountMonthReportByPage reqAccountMonthReportByPage);

    /**
     * 获取最近时间段的分成
     * @param reqAccountMonthReportByPage
     * @return
     */
    AccountSettlementDto getMediaSettlementByDate(ReqAccountMonthReportByPage reqAccountMonthReportByPage);
}
