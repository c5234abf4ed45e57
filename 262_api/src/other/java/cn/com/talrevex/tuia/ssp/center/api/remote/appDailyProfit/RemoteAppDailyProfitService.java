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
 * Remote contract for daily app profit. The union media methods come first, followed by the
 * programmatic media methods. Callers are compiled against these signatures, so renaming a method
 * or changing a parameter or return type breaks callers built against the old form. Adding a new
 * method is the change least likely to break existing callers. Every write method returns a boxed
 * Boolean rather than boolean, so callers must allow for a null result and must not unbox it
 * directly. Lookups by id take a boxed Long, so a null id can be passed in. The union and
 * programmatic listings return PageResultDto pages, while the platform and binding lookups return
 * plain lists.
 */
@AdvancedFeignClient
public interface RemoteAppDailyProfitService {

    /**
     * 联盟媒体日维度收益 分页查询
     * @param unionAppDailyProfitReq
     * @return
     */
    PageResultDto<UnionAppDailyProfitDto> listUnion(UnionAppDailyProfitReq unionAppDailyProfitReq);

    /**
     * 根据id 获取联盟媒体日维度收益
     * @param id 入参
     * @return UnionAppDailyProfitDto
     **/
    UnionAppDailyProfitDto selectUnionAppDailyProfit(Long id);

    /**
     * 更新联盟媒体日维度收益 的分成比例
     * @param unionReq 入参
     * @return Boolean
     **/
    Boolean updateUnionCashSharing(final UnionAppDailyProfitDto unionReq);

    /**
     *
     * @功能说明：确认联盟媒体日维度收益
     */
    Boolean confirmUnionDailyData(UnionAppDailyProfitReq unionReq);

    /**
     * @param userIdList
     * @return java.lang.Boolean
     * @description 删除不在operator表中的数据
     */
    Boolean deleteNotInOperator(List<Long> userIdList);

    /**
     * @param unionAppDailyProfitOperatorDtos
     * @return java.lang.Boolean
     * @description 整表插入
     */
    Boolean batchInsertOperator(List<UnionAppDailyProfitOperatorDto> unionAppDailyProfitOperatorDtos);

    /**
     * @return java.util.List
     * @description 查询新增数据
     */
    List<UnionAppDailyProfitOperatorDto> queryAddUnionOperatorList();

    /**
     * 新增(更新）服务商分成比例
     * @param unionAppDailyProfitCashSharingDto 请求参数
     * @return Boolean
     */
    Boolean insertUpdateOperatorCashSharing(UnionAppDailyProfitCashSharingDto unionAppDailyProfitCashSharingDto);





    /**
     * 程序化媒体日维度收益 分页查询
     * @param programmaticAppDailyProfitReq
     * @return
     */
    PageResultDto<ProgrammaticAppDailyProfitDTo> listProgrammatic(ProgrammaticAppDailyProfitReq programmaticAppDailyProfitReq);

    /**
     * 为程序化媒体日维度收益添加新的平台分成比例
     * @param programmaticAppDailyProfitDTo
     * @return
     */
    Boolean addPlatformCashSharing(ProgrammaticAppDailyProfitDTo programmaticAppDailyProfitDTo);

    /**
     * 获取程序化媒体信息
     * @param appId
     * @return
     */
    ProgrammaticAppDailyProfitDTo selectProgrammaticAppDailyProfit(Long appId);

    /**
     * 编辑程序化媒体平台分成比例明细
     * @param programmaticAppDailyProfitDTo
     * @return
     */
    Boolean updateProgrammaticCashSharing(ProgrammaticAppDailyProfitDTo programmaticAppDailyProfitDTo);

    /**
     * 确认程序化媒体日维度收益
     * @param programmaticAppDailyProfitReq
     * @return
     */
    Boolean confirmProgrammaticDailyData(ProgrammaticAppDailyProfitReq programmaticAppDailyProfitReq);

    /**
     * 添加媒体的程序化平台
     * @param programmaticAppDailyProfitPlatformDto
     * @return
     */
    Boolean addProgrammaticPlatform(ProgrammaticAppDailyProfitPlatformDto programmaticAppDailyProfitPlatformDto);

    /**
     * 删除为媒体选择的程序化平台
     * @param programmaticAppDailyProfitPlatformDto 媒体ID和平台ID -> platformId为主键ID
     * @return
     */
    Boolean deleteProgrammaticPlatform(ProgrammaticAppDailyProfitPlatformDto programmaticAppDailyProfitPlatformDto);

    /**
     * 查询媒体对应的程序化平台列表
     * @param appId 媒体ID
     * @return 平台列表
     */
    List<ProgrammaticAppDailyProfitPlatformDto> programmaticPlatformList(Long appId);

    /**
     * 查询媒体对应的程序化平台列表
     * @param appDailyProfitPlatformReq -> appId 媒体ID
     *                                  status 状态，默认查询可用0， 查询不可用传1
     * @return 平台列表
     */
    List<ProgrammaticAppDailyProfitPlatformDto> programmaticPlatformListByReq(ProgrammaticAppDailyProfitPlatformDto appDailyProfitPlatformReq);

    /**
     * @功能说明：程序化与底层平台绑定 or 修改
     */
    Boolean addUpdateProgrammaticBindingPlatform(ProgrammaticAppDailyProfitBindingPlatformDto programmaticBindingPlatformDto);

    /**
     * 查询媒体对应的程序化平台
     *
     * @param progappid
     * @return
     */
    List<ProgrammaticAppDailyProfitBindingPlatformDto> selectProgrammaticBindingPlatform(ProgrammaticAppDailyProfitBindingPlatformDto progappid);

    /**
     * 根据日期，排序等参数对 程序化 媒体日 收益数据进行 排序
     * @param programmaticAppDailyProfitDTo
     * @return
     */
    List<ProgrammaticAppDailyProfitReq> sortProgrammaticData(ProgrammaticAppDailyProfitDTo programmaticAppDailyProfitDTo);
}
