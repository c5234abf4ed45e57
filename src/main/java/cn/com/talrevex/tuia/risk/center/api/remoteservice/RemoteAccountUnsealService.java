package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.AccountUnsealDto;

import java.util.List;

/**
 * One account can hold several block records in a quarter, so the lookup returns a list. The
 * status argument narrows it: 0 blocked, 1 unblocked.
 */
@AdvancedFeignClient
public interface RemoteAccountUnsealService {

    /**
     * 新增封冻信息
     *
     * @param accountUnsealDto
     * @return
     */
    Integer save(AccountUnsealDto accountUnsealDto);

    /**
     * 根据主键更新
     * @param requestParam
     * @return
     */
    Integer updateById(AccountUnsealDto requestParam);


    /**
     * 根据自定义更新
     * @param requestParam
     * @return
     */
    Integer updateByParam(AccountUnsealDto requestParam);

    /**
     * 根据账户信息获取一个或者多个封冻记录，如果获取封冻状态的，去第一条即可
     * @param quarter
     * @param accountId
     * @param status 0：已封冻 1：已解封
     * @return
     */
    List<AccountUnsealDto> getByQuarterAndAccount(String quarter, Long accountId, Integer status);


}
