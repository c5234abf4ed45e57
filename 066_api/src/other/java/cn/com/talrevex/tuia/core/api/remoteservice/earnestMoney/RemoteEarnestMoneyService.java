package cn.com.talrevex.tuia.core.api.remoteservice.earnestMoney;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.earnestMoney.EarnestMoneyDto;
import cn.com.talrevex.tuia.core.api.dto.earnestMoney.EarnestMoneyRechargeRecordDto;
import cn.com.talrevex.tuia.core.api.dto.earnestMoney.EarnestMoneyRechargeRecordQueryDto;

import java.util.List;
import java.util.Map;

/**
 * Amounts come back as Long, not a decimal type. rechargeRecordCount and rechargeRecordList take
 * the same query object, so the count is the paging total for a list built from identical filters.
 * listDetailByAccountIds returns the same deposit data as listByAccountIds plus the claimed flag.
 */
@AdvancedFeignClient
public interface RemoteEarnestMoneyService {

    /**
     * 获取保证金总金额
     * @param earnestMoneyRechargeRecordQueryDto 入参
     * @return
     */
    Long getTotalAmount(EarnestMoneyRechargeRecordQueryDto earnestMoneyRechargeRecordQueryDto);

    /**
     * 充值流水列表
     * @param earnestMoneyRechargeRecordQueryDto 入参
     * @return 返回列表
     */
    List<EarnestMoneyRechargeRecordDto> rechargeRecordList(EarnestMoneyRechargeRecordQueryDto earnestMoneyRechargeRecordQueryDto);

    /**
     * 根据广告主id查询保证金详情
     * @param accountIds 广告主id
     * @return 返回列表
     */
    List<EarnestMoneyDto> listByAccountIds(List<Long> accountIds);

    /**
     * 根据广告主id查询保证金信息，带是否已领取字段
     * @param accountIds
     * @return
     */
    List<EarnestMoneyDto> listDetailByAccountIds(List<Long> accountIds);

    /**
     * 充值流水数量 分页
     * @param earnestMoneyRechargeRecordQueryDto 入参
     * @return 总数
     */
    Integer rechargeRecordCount(EarnestMoneyRechargeRecordQueryDto earnestMoneyRechargeRecordQueryDto);

    /**
     * 根据条件查询基础保证金
     * @param earnestMoneyRechargeRecordQueryDto 入参
     * @return 保证金金额
     */
    Map<Long,Long> getAmount(EarnestMoneyRechargeRecordQueryDto earnestMoneyRechargeRecordQueryDto);
}
