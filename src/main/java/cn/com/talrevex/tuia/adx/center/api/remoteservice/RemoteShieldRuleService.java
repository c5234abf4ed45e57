/*
 * Declares the shield-rule operations: switching a rule's open flag by id, listing every rule,
 * paging by rule name and type, fetching one rule by id, inserting and updating. Every method
 * returns its payload inside a DubboResult, so callers read the value out of that wrapper rather
 * than getting it directly.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ShieldRuleDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteShieldRuleService {

    DubboResult<Boolean> updateIsOpen(Long id, int isOpen);

    DubboResult<List<ShieldRuleDto>> getAllList();

    DubboResult<PageDto<ShieldRuleDto>> selectByRulePage(Integer pageNo, Integer pageSize, String ruleName, Integer ruleType);

    DubboResult<Boolean> insertShieldRule(ShieldRuleDto shieldRuleDto);

    DubboResult<ShieldRuleDto> selectById(Long id);

    DubboResult<Boolean> updateShieldRuleById(ShieldRuleDto shieldRuleDto);
}
