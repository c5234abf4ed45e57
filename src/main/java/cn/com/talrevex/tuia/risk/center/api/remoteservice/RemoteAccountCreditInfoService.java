/*
 * Remote contract for account credit records: paged and unpaged queries that share
 * AccountCreditParam, save and update, a score update that takes a whole DTO, and two
 * parameterless batch operations that initialise and update credit scores.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.AccountCreditInfoDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.AccountCreditParam;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAccountCreditInfoService {

    PageResultDto<AccountCreditInfoDto> queryPage(AccountCreditParam param);

    int save(AccountCreditInfoDto accountCreditInfo);

    int update(AccountCreditInfoDto accountCreditInfo);

    List<AccountCreditInfoDto> listByParam(AccountCreditParam param);

    int updateScoreByAccount(AccountCreditInfoDto accountCreditInfoDto);

    /**
     * Returns a boxed Boolean, unlike the void accountCreditScoreUpdate.
     */
    Boolean accountCreditScoreInit();

    void accountCreditScoreUpdate();
}
