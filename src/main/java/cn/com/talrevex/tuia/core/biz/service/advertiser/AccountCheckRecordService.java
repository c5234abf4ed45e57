/*
 * Declares storage and lookups for account check records: single and batch inserts, the latest
 * record for an account, filtered lists, the last refused records for a list of creating users,
 * per-account counts, and paged queries.
 */
package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.AccountCheckRecordReq;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountCheckRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AccountCheckRecordService {


    /**
     * Reports the insert outcome as a primitive boolean and may throw TuiaCoreException.
     */
    boolean insert(AccountCheckRecordDO accountCheckRecordDO) throws TuiaCoreException;

    AccountCheckRecordDO selectLatelyCheckRecord(long accountId, int accountType)throws TuiaCoreException ;

    /**
     * The batch insert returns an Integer rather than a boolean, unlike insert above.
     */
    Integer batchInsertAccountCheckRecord(List<AccountCheckRecordDO> list) throws TuiaCoreException;
    List<AccountCheckRecordDO> selectAccountCheckRecordList(AccountCheckRecordDO record);
    List<AccountCheckRecordDO> selectLastRefuseCheckRecordList(List<Long> createUsers);

    /**
     * 根据账户ids轮询审核表，返回审核次数及状态
     * @param accountIds
     * @return
     */
    List<AdvertiserSumInfoDto> getCheckRecordCountByAccountIds(List<Long> accountIds);
    
    /**
     * 分页查询账户审核记录
     * @param accountCheckRecordReq
     * @return 分页后的信息
     */
	PageDto<AccountCheckRecordDto> queryPageAccountCheckRecord(AccountCheckRecordReq accountCheckRecordReq);
}
