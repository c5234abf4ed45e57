package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.finance.RechargeRecordSummaryDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountRechargeRecordQueryDto;

import java.util.List;

/**
 * <p>
 * 充值记录信息表 服务类
 * </p>
 *
 */
@AdvancedFeignClient
public interface RemoteAccountRechargeRecordBackendService {


    /**
     * 查询
     *
     * @param rechargeRecordQueryDto 查询条件
     */
    List<AccountRechargeRecordDto> list(AccountRechargeRecordQueryDto rechargeRecordQueryDto);

    /**
     * 查询* @param rechargeRecordQueryDto
     * @return
     */
    List<AccountRechargeRecordDto> list2(AccountRechargeRecordQueryDto rechargeRecordQueryDto);

    /**
     * 查询总记录条数
     *
     * @param rechargeRecordQueryDto 查询条件
     */
    int count(AccountRechargeRecordQueryDto rechargeRecordQueryDto);

    /**
     * 充值总计
     * @param rechargeRecordQueryDto 查询条件
     */
    public RechargeRecordSummaryDataDto selectSummaryData(AccountRechargeRecordQueryDto rechargeRecordQueryDto);
}
