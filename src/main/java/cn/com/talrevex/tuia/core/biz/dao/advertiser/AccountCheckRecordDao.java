/*
 * Declares persistence for account qualification check records: single and batch inserts, the
 * latest record of a given check type for one account or for each account in a batch, filtered and
 * refused-record lists, per-account check counts, and a count-plus-page query that shares one
 * AccountCheckRecordReq.
 */
package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.AccountCheckRecordReq;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountCheckRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AccountCheckRecordDao {

  int insert(AccountCheckRecordDO accountCheckRecordDO)
      throws TuiaCoreException;


  /**
   * Takes primitive long and int, so passing a null Long or Integer fails with
   * NullPointerException during unboxing, before the query runs.
   */
  AccountCheckRecordDO selectLatelyCheckRecord(long accountId, int checkType)
      throws TuiaCoreException;

  /**
   * 通过账号id批量获取其最新的认证记录
   *
   * @param accountIds
   * @param checkType
   * @return
   */
  List<AccountCheckRecordDO> selectAccountLatestRecord(List<Long> accountIds, int checkType);

  /**
   * 批量插入
   */
  Integer batchInsertAccountCheckRecord(List<AccountCheckRecordDO> accountCheckRecordDOList)
      throws TuiaCoreException;

  List<AccountCheckRecordDO> selectAccountCheckRecordList(AccountCheckRecordDO accountCheckRecordDO);

  List<AccountCheckRecordDO> selectLastRefuseCheckRecordList(List<Long> accountIdList);


  /**
   * 批量查询账户资质的次数
   * @param accountIdList
   * @return
   */
  List<AdvertiserSumInfoDto> getCheckRecordCountByAccountIds(List<Long> accountIdList);

  /**
   * 用于账户查询的分页查询
   * @param req
   * @return
   */
  Integer countPageQuery(AccountCheckRecordReq req);

  List<AccountCheckRecordDto> queryPage(AccountCheckRecordReq req);
}
