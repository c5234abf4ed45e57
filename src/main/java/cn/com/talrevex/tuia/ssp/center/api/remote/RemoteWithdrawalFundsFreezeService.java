/*
 * Declares remote operations on withdrawal fund freeze records: inserting a freeze, updating one
 * by advertiser id and status to lift it, and querying by condition. One DTO type serves as both
 * the record and the query filter.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.WithdrawalFundsFreezeDTO;

import java.util.List;

/**
 * Marks the interface as a Feign-style remote client; insert and update report success as a boxed
 * Boolean that can be null.
 */
@AdvancedFeignClient
public interface RemoteWithdrawalFundsFreezeService {
    /**
     * 插入冻结金额信息
     * @param withdrawalFundsFreezeDTO
     * @return
     */
    Boolean insert(WithdrawalFundsFreezeDTO withdrawalFundsFreezeDTO);

    /**
     * 根据广告主id和状态更新，一般是解除冻结相关
     * @param withdrawalFundsFreezeDTO
     * @return
     */
    Boolean update(WithdrawalFundsFreezeDTO withdrawalFundsFreezeDTO);

    /**
     * 根据条件查询冻结的账户信息
     * @param withdrawalFundsFreezeDTO 查询条件
     * @return
     */
    List<WithdrawalFundsFreezeDTO> queryByCondition(WithdrawalFundsFreezeDTO withdrawalFundsFreezeDTO);
}
