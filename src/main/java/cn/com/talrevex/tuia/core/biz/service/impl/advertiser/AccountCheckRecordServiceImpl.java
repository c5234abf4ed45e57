/*
 * Delegates account check record storage and lookups to the DAO. Paged results are built by
 * counting matches first, turning the page number into a row offset, and then fetching the page
 * with that offset set on the request.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.AccountCheckRecordReq;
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
        // Gives true only when the DAO insert returns exactly 1; any other value gives false.
        return accountCheckRecordDAO.insert(t)==1;
    }

    @Override
    public AccountCheckRecordDO selectLatelyCheckRecord(long accountId, int checkType) throws TuiaCoreException {
        return accountCheckRecordDAO.selectLatelyCheckRecord(accountId, checkType);
    }

    @Override
    public Integer batchInsertAccountCheckRecord(List<AccountCheckRecordDO> recordList) throws TuiaCoreException {
        return accountCheckRecordDAO.batchInsertAccountCheckRecord(recordList);
    }

    @Override
    public List<AccountCheckRecordDO> selectAccountCheckRecordList(AccountCheckRecordDO accountCheckRecordDO) {
        return accountCheckRecordDAO.selectAccountCheckRecordList(accountCheckRecordDO);
    }

    @Override
    public List<AccountCheckRecordDO> selectLastRefuseCheckRecordList(List<Long> createUsers) {
        return accountCheckRecordDAO.selectLastRefuseCheckRecordList(createUsers);
    }

    @Override
    public List<AdvertiserSumInfoDto> getCheckRecordCountByAccountIds(List<Long> list) {
        return accountCheckRecordDAO.getCheckRecordCountByAccountIds(list);
    }
    
    /**
     * 分页查询账户审核记录
     * 
     * @param accountCheckRecordReq
     * @return 分页后的信息
     */
	@Override
	public PageDto<AccountCheckRecordDto> queryPageAccountCheckRecord(AccountCheckRecordReq accountCheckRecordReq) {

		int recordCount = accountCheckRecordDAO.countPageQuery(accountCheckRecordReq);
		// Pages start at 1: page 3 with size 10 gives offset 20, and page 1 gives offset 0.
		int currentStart = (accountCheckRecordReq.getCurrentPage() - 1) * accountCheckRecordReq.getPageSize();

		// When there are no matches, or the offset is at or past the last row, an empty page is
		// returned without querying; with 20 matches and size 10, page 3 starts at 20 and is
		// therefore empty.
		if (recordCount == 0 || currentStart >= recordCount) {
			return PageDto.emptyPage();
		}

		// The offset is written onto the caller's request object, which queryPage then reads to
		// choose its rows.
		accountCheckRecordReq.setRowStart(currentStart);
		// The total count and the page size go into the result alongside the fetched rows.
		return new PageDto<>(recordCount, accountCheckRecordDAO.queryPage(accountCheckRecordReq), accountCheckRecordReq.getPageSize());
	}
}
