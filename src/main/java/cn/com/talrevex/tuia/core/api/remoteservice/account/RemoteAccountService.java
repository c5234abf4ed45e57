/*
 * Declares a remote contract that, given one query id string, returns a list of advertiser account
 * records and a separate integer count.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.tuia.core.api.dto.account.rsp.AdvertiserAccountDto;

import java.util.List;

public interface RemoteAccountService {
    List<AdvertiserAccountDto> getAdvertiserAccountFuzzy(String queryId);

    public Integer getAdvertiserAccountFuzzyCount(String queryId);
}
