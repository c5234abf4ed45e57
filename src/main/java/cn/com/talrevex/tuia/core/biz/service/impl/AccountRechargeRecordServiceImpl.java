/*
 * Spring service for recharge records. generate assembles an AccountRechargeRecordDO from
 * recharge-side and payee-side details without saving it. insert and updateByConsumerCorrectionId
 * pass a record to AccountRechargeRecordDAO and return the DAO's int result unchanged.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.biz.dao.AccountRechargeRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.service.AccountRechargeRecordService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountRechargeRecordServiceImpl implements AccountRechargeRecordService {

    protected Logger logger = LoggerFactory.getLogger(AccountRechargeRecordServiceImpl.class);

    @Autowired
    private AccountRechargeRecordDAO accountRechargeRecordDAO;

    @Override
    public AccountRechargeRecordDO generate(Long rechargeId, Long payeeId, String rechargeEmail, String payeeEmail, String rechargeName, String payeeName,
                                            Integer rechargeType, Integer payeeType, Integer recordType, String recordRemark, Long balance,Long amount){
        // The recharge* arguments fill the recharge side and the payee* arguments the payee side.
        // amount is stored as rechargeMoney and recordRemark as remark, and fields not set here
        // stay unset.
        AccountRechargeRecordDO accountRechargeRecordDO = new AccountRechargeRecordDO();
        accountRechargeRecordDO.setRechargeId(rechargeId);
        accountRechargeRecordDO.setPayeeId(payeeId);
        accountRechargeRecordDO.setRechargeEmail(rechargeEmail);
        accountRechargeRecordDO.setRechargeName(rechargeName);
        accountRechargeRecordDO.setRechargeType(rechargeType);
        accountRechargeRecordDO.setPayeeEmail(payeeEmail);
        accountRechargeRecordDO.setPayeeName(payeeName);
        accountRechargeRecordDO.setPayeeType(payeeType);
        accountRechargeRecordDO.setRechargeMoney(amount);
        accountRechargeRecordDO.setRecordType(recordType);
        accountRechargeRecordDO.setRemark(recordRemark);
        accountRechargeRecordDO.setBalance(balance);
        return accountRechargeRecordDO;
    }

    @Override
    public int insert(AccountRechargeRecordDO accountRechargeRecordDO) throws TuiaCoreException {
        // Returns the raw int from the DAO rather than a boolean, so the caller must check the
        // value itself.
        return accountRechargeRecordDAO.insert(accountRechargeRecordDO);
    }

	@Override
	public int updateByConsumerCorrectionId(AccountRechargeRecordDO accountRechargeRecordDO) {
		// Forwards the record as given and returns the DAO's int; the DAO uses the record's own
		// fields to choose which row to update.
		return accountRechargeRecordDAO.updateByConsumerCorrectionId(accountRechargeRecordDO);
	}

}
