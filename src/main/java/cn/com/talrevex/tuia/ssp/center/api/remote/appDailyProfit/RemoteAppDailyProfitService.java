/*
 * Declares the remote operations behind per-app daily revenue records, split into two parallel
 * families: union-operated apps and programmatic apps. Each family can page a list with a request
 * DTO, load one daily record by its Long id, edit that record's revenue share through its DTO, and
 * confirm daily data using the same request type it uses for listing. The union side also keeps
 * operator contacts through query, batch-insert and delete-by-id-list calls, and saves per-media
 * share ratios in a single insert-or-update call. The programmatic side keeps revenue platforms
 * per source id and binds code slots to those platforms, again through one combined add-or-update
 * call.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.appDailyProfit;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.appDailyProfit.ProgrammaticAppDailyProfitBindingPlatformDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.appDailyProfit.ProgrammaticAppDailyProfitDTo;
import cn.com.talrevex.tuia.ssp.center.api.dto.appDailyProfit.ProgrammaticAppDailyProfitPlatformDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.appDailyProfit.ProgrammaticAppDailyProfitReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.appDailyProfit.UnionAppDailyProfitCashSharingDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.appDailyProfit.UnionAppDailyProfitDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.appDailyProfit.UnionAppDailyProfitOperatorDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.appDailyProfit.UnionAppDailyProfitReq;

import java.util.List;

/**
 * Apart from this annotation, no method here carries a mapping of its own, so each call is known
 * only by its method name and parameter type. Renaming a method or swapping a parameter type
 * changes the contract that both sides share. Boolean results are wrappers rather than primitives,
 * so a caller that unboxes one directly must allow for null. Paging for listUnion and
 * listProgrammatic comes from the request DTOs and returns a PageResultDto, while the other list
 * reads return plain lists with no page bounds.
 */
@AdvancedFeignClient
public interface RemoteAppDailyProfitService {

    /**
     * 联运APP日收益列表
     *
     * @param req
     * @return
     */
    PageResultDto<UnionAppDailyProfitDto> listUnion(UnionAppDailyProfitReq req);


    /**
     * 获取联运单个应用日明细
     *
     * @param id
     * @return
     */
    UnionAppDailyProfitDto selectUnionAppDailyProfit(Long id);

    /**
     * 填入联运APP日收益收入分成
     *
     * @param dto
     * @return
     */
    Boolean updateUnionCashSharing(UnionAppDailyProfitDto dto);


    /**
     * 确认联运应用日数据
     *
     * @param req
     * @return
     */
    Boolean confirmUnionDailyData(UnionAppDailyProfitReq req);

    /**
     * 删除不在列表中的联系人
     *
     * @param list
     * @return
     */
    Boolean deleteNotInOperator(List<Long> list);

    /**
     * 添加联运收益联系人，批量添加
     *
     * @param insertOperatorList
     * @return
     */
    Boolean batchInsertOperator(List<UnionAppDailyProfitOperatorDto> insertOperatorList);


    /**
     * 查询当前制定时间需要添加的联系人
     *
     * @return
     */
    List<UnionAppDailyProfitOperatorDto> queryAddUnionOperatorList();

    /**
     * 新增修改联运媒体分成比例
     *
     * @param unionAppDailyProfitCashSharingDto
     * @return
     */
    Boolean insertUpdateOperatorCashSharing(UnionAppDailyProfitCashSharingDto unionAppDailyProfitCashSharingDto);


    /**
     * 程序化收益列表
     *
     * @param programmaticAppDailyProfitReq
     * @return
     */
    PageResultDto<ProgrammaticAppDailyProfitDTo> listProgrammatic(ProgrammaticAppDailyProfitReq programmaticAppDailyProfitReq);

    /**
     * 程序化官网收益收入分成
     *
     * @param programmaticAppDailyProfitDTo
     * @return
     */
    Boolean addPlatformCashSharing(ProgrammaticAppDailyProfitDTo programmaticAppDailyProfitDTo);

    /**
     * 查询程序化应用日收益数据
     * @param id
     * @return
     */
    ProgrammaticAppDailyProfitDTo selectProgrammaticAppDailyProfit(Long id);

    /**
     * 编辑程序化应用日数据
     * @param programmaticAppDailyProfitDTo
     * @return
     */
    Boolean updateProgrammaticCashSharing(ProgrammaticAppDailyProfitDTo programmaticAppDailyProfitDTo);

    /**
     * 确认程序化应用日数据
     *
     * @param reqDto
     * @return
     */
    Boolean confirmProgrammaticDailyData(ProgrammaticAppDailyProfitReq reqDto);


    /**
     * 添加程序化日收益渠道
     * @param programmaticAppDailyProfitPlatformDto
     * @return
     */
    Boolean addProgrammaticPlatform(ProgrammaticAppDailyProfitPlatformDto programmaticAppDailyProfitPlatformDto);

    /**
     * 删除程序化日收益渠道
     *
     * @param programmaticAppDailyProfitPlatformDto
     * @return
     */
    Boolean deleteProgrammaticPlatform(ProgrammaticAppDailyProfitPlatformDto programmaticAppDailyProfitPlatformDto);

    /**
     * 查询程序化日渠道收益列表
     *
     * @return
     */
    List<ProgrammaticAppDailyProfitPlatformDto> programmaticPlatformList(Long sourceId);

    /**
     * 通过来源编号，渠道，应用ID查询已经绑定程序化日收益数据
     *
     * @return
     */
    List<ProgrammaticAppDailyProfitPlatformDto> programmaticPlatformListByReq(ProgrammaticAppDailyProfitPlatformDto req);

    /**
     * 添加程序化日收益更新代码位绑定
     * @param req
     * @return
     */
    Boolean addUpdateProgrammaticBindingPlatform(ProgrammaticAppDailyProfitBindingPlatformDto req);

    /**
     * 查询程序化代码位绑定列表
     * @param in
     * @return
     */
    List<ProgrammaticAppDailyProfitBindingPlatformDto> selectProgrammaticBindingPlatform(ProgrammaticAppDailyProfitBindingPlatformDto in);
}
