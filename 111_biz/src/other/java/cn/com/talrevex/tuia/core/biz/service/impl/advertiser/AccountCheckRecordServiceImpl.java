/*
 * Spring service that passes account check record operations to the injected AccountCheckRecordDao
 * and returns its results, except that the single insert is turned into a boolean.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountCheckRecordDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountCheckRecordService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountCheckRecordServiceImpl implements AccountCheckRecordService {

    @Autowired
    private AccountCheckRecordDao accountCheckRecordDAO;

    @Override
    public boolean insert(AccountCheckRecordDO t) throws TuiaCoreException {
        // True only when the DAO insert returns exactly 1; 0 or any other count gives false, not
        // an exception.
        return accountCheckRecordDAO.insert(t)==1;
    }

	@Override
	public AccountCheckRecordDO selectLatelyCheckRecord(
			long accountId, int checkType) throws TuiaCoreException {
		return accountCheckRecordDAO.selectLatelyCheckRecord(accountId, checkType);
	}

    @Override
    public Integer batchInsertAccountCheckRecord(List<AccountCheckRecordDO> recordList) throws TuiaCoreException {
        // The DAO's count comes back unchanged, so the caller must compare it with the list size
        // itself.
        return accountCheckRecordDAO.batchInsertAccountCheckRecord(recordList);
    }
    
    @Override
    public List<AccountCheckRecordDO> selectAccountCheckRecordList(AccountCheckRecordDO accountCheckRecordDO){
    	return accountCheckRecordDAO.selectAccountCheckRecordList(accountCheckRecordDO);
    }
}
