/*
 * Declares remote management of finance configuration per app. Paged app and record queries return
 * a PageResultDto. Config reads and the addOrUpdate write go through dedicated request and
 * response DTOs. A second group of calls works on FinanceConfigDto records, addressed either by id
 * or by app id and stage. Only the by-app query and the addOrUpdate write declare BizException.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.commercial.finance;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.finance.FinanceConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.finance.config.ReqAppDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.finance.config.ReqFinanceConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.finance.config.ReqFinanceConfigRecordDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.finance.config.RspAppDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.finance.config.RspFinanceConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.commercial.finance.config.RspFinanceConfigRecordDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteFinanceConfigService {


    /**
     * The public modifiers on these members are redundant, because interface methods are
     * implicitly public.
     */
    public PageResultDto<RspAppDto> getAppList(ReqAppDto reqAppDto);

    public Boolean isAppExist(ReqAppDto reqAppDto);

    public RspFinanceConfigDto queryFinanceConfigByAppId(Long appId) throws BizException;

    public void addOrUpdateFinanceConfig(ReqFinanceConfigDto reqFinanceConfigDto) throws BizException;

    public PageResultDto<RspFinanceConfigRecordDto> getFinanceConfigRecordList(ReqFinanceConfigRecordDto reqFinanceConfigRecordDto);

    int delete(Long id);

    /**
     * Addresses a record by the pair of app id and stage, the same key that selectByAppIdAndStage
     * reads by.
     */
    int deleteByAppIdAndStage(Long appId, Integer stage);

    int insert(FinanceConfigDto record);

    int update(FinanceConfigDto record);

    int addBudget(FinanceConfigDto record);

    FinanceConfigDto getById(Long id);

    FinanceConfigDto selectByAppIdAndStage(Long appId, Integer stage);

    List<FinanceConfigDto> queryByParams(FinanceConfigDto record);

    Integer getCountByParams(FinanceConfigDto record);
}
