package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.List;

/**
 * Daily finance rows, looked up by account, balance date and type. batchInsert and
 * updateBalanceByConsumerCorrectionId declare no TuiaCoreException, unlike the other methods here.
 */
public interface AccountFinanceStatisticsDayDAO {
	/**
	 * 插入记录
	 * @param accountFinanceStatisticsDay
	 * @return
	 * @throws TuiaCoreException
	 */
	public int insert(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException;
/**
 * 批量插入
 * @param accountFinanceStatisticsDayDOList
 * @return
 */
	public int batchInsert(List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayDOList) ;
	
	/**
	 * 增加支出
	 * @param accountFinanceStatisticsDay
	 * @return
	 * @throws TuiaCoreException
	 */
	public int updateBalanceOut(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException;
	
	/**
	 * 增加收入
	 * @param accountFinanceStatisticsDay
	 * @return
	 * @throws TuiaCoreException
	 */
	public int updateBalanceIn(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException;
	
	/**
	 * 根据类型和日期查询
	 * @param accountId
	 * @param balanceDate
	 * @param type
	 * @return
	 * @throws TuiaCoreException
	 */
	public AccountFinanceStatisticsDayDO selectByTypeAndDate(Long accountId,Date balanceDate,int type) throws TuiaCoreException;

	/**
	 * 分页查询余额流水总数
	 * @param reqPageQueryFinanceRecordDto
	 * @return
	 * @throws TuiaCoreException
	 */
	int selectAmountByPageQuery(ReqPageQueryFinanceRecord reqPageQueryFinanceRecordDto) throws TuiaCoreException;

	/**
	 * 分页查询余额流水列表
	 * @param reqPageQueryFinanceRecordDto
	 * @return
	 * @throws TuiaCoreException
	 */

	List<AccountFinanceStatisticsDayDO> selectListByPageQuery(ReqPageQueryFinanceRecord reqPageQueryFinanceRecordDto) throws TuiaCoreException;

	/**
	 * 查询全部广告主某天消耗
	 * @param agentId
	 * @param date
	 * @return
	 * @throws TuiaCoreException
	 */

	Long selectBalanceOutSumByAgent(Long agentId, Date date)  throws TuiaCoreException;
	
	/**
	 * Pairs with countFinanceRecordListByAgent below, which takes the same advertiser id and
	 * request; change the filtering in both together or totals and lists disagree.
	 */
	List<FinanceRecordDto> selectFinanceRecordListByAgent(Long advertiserId,ReqPageQueryFinanceRecord req)  throws TuiaCoreException;

	/**
	 * Returns a boxed Integer, so unboxing a null result throws NullPointerException.
	 */
	Integer countFinanceRecordListByAgent(Long advertiserId,ReqPageQueryFinanceRecord req)  throws TuiaCoreException;
	
	/**
	 * 根据污点更新余额
	 * @param accountFinanceStatisticsDay
	 * @return
	 */
	public int updateBalanceByConsumerCorrectionId(
			AccountFinanceStatisticsDayDO accountFinanceStatisticsDay);
}
