/*
 * Splits config access into two styles. App-facing calls use Req and Rsp DTOs for a paged app
 * list, an existence check, per-app config, add-or-update and paged change records. Row-level
 * calls on FinanceConfigDto cover insert, update, delete, budget and lookups by id, by app and
 * stage, or by arbitrary fields. savePrettyConfig stores a separate pretty cash config and returns
 * a Long.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.finance;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.FinanceConfigDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.config.FinanceConfigPrettyCashDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.config.ReqAppDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.config.ReqFinanceConfigDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.config.ReqFinanceConfigRecordDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.config.RspAppDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.config.RspFinanceConfigDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.config.RspFinanceConfigRecordDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.req.FinanceConfigReq;

import java.util.List;

/**
 * 描述:提现配置远程接口
 */
@AdvancedFeignClient
public interface RemoteFinanceConfigService {



    PageResultDto<RspAppDto> getAppList(ReqAppDto req);

    Boolean isAppExist(ReqAppDto req);

    RspFinanceConfigDto queryFinanceConfigByAppId(Long appId) throws BizException;

    /**
     * Returns nothing, so success shows only as a normal return, and failure can surface only as
     * an exception such as the declared BizException.
     */
    void addOrUpdateFinanceConfig(ReqFinanceConfigDto req) throws BizException;

    PageResultDto<RspFinanceConfigRecordDto> getFinanceConfigRecordList(ReqFinanceConfigRecordDto req);

    /**
     * Removes by numeric id, whereas deleteByAppIdAndStage removes by app and stage.
     */
    int delete(Long id);

    int deleteByAppIdAndStage(FinanceConfigReq financeConfigReq);

    int insert(FinanceConfigDto financeConfigDto);

    int update(FinanceConfigDto financeConfigDto);

    /**
     * Takes a full FinanceConfigDto rather than a bare amount, and returns an int.
     */
    int addBudget(FinanceConfigDto financeConfigDto);

    FinanceConfigDto getById(Long id);

    /**
     * 获取提现配置
     * @param dto
     * @return
     */
    FinanceConfigDto selectByAppIdAndStage(FinanceConfigReq dto);

    /**
     * 按条件查询提现配置
     * @return
     */
    List<FinanceConfigDto> queryByParams(FinanceConfigDto dto);

    /**
     * This is the count counterpart of queryByParams and takes the same FinanceConfigDto filter,
     * so the two can be paired to page results.
     */
    Integer getCountByParams(FinanceConfigDto dto);

    /**
     *     更新或插入精致提现配置
     * @param financeConfigPrettyCashDto
     * @return
     * @throws BizException
     */
    Long savePrettyConfig(FinanceConfigPrettyCashDto financeConfigPrettyCashDto) throws BizException;
}
