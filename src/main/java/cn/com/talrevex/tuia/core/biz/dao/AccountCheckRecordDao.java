package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
 * Check records for an account. The latest-record lookup takes primitive long and int keys, so
 * neither key can be null.
 */
public interface AccountCheckRecordDao {


    /**
     * 插入记录
     * @param dto
     * @return
     * @throws TuiaCoreException
     */
    public int insert(AccountCheckRecordDto dto) throws TuiaCoreException;


    /**
     * 查询最近的一次记录
     * @param accountId
     * @param business_type
     * @return
     * @throws TuiaCoreException
     */
    AccountCheckRecordDto selectLatelyCheckRecord(long accountId,int business_type) throws TuiaCoreException;
}
