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

    AccountDto selectByEmail(String email) throws TuiaMediaException;

    /**
     * The number of accounts other than mediaId (all accounts, for null) with the phone.
     */
    int selectAmountByLinkPhone(String linkPhone, Long mediaId) throws TuiaMediaException;

    /**
     * Inserts the account and sets its new mediaId.
     */
    int insert(AccountDto accountDto) throws TuiaMediaException;

    /**
     * Updates the non-null fields of the account of accountDto's mediaId.
     */
    int update(AccountDto accountDto) throws TuiaMediaException;
}
