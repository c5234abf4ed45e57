package cn.com.talrevex.tuia.media.dao;

import cn.com.talrevex.tuia.media.api.dto.AccountDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;

import java.util.List;

/**
 * 媒体账户
 */
public interface AccountDAO {

    AccountDto selectById(long mediaId) throws TuiaMediaException;

    /**
     * Every account, for filling the account cache.
     */
    List<AccountDto> selectAllListCache() throws TuiaMediaException;
}
