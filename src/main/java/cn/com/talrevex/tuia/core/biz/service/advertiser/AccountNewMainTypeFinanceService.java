package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.api.dto.finance.AccountNewMainTypeFinanceDTO;

import java.util.List;

/**
 * Per-main-type finance rows. The two selects differ only by the added Integer mainType, and
 * insert returns a boxed Boolean.
 */
public interface AccountNewMainTypeFinanceService {

	  /**
     * 查询
     * @param accountIds
     * @return
     */
    List<AccountNewMainTypeFinanceDTO> selectByAccountIds(List<Long> accountIds);
    
    /**
     * 查询
     * @param accountIds
     * @param mainType
     * @return
     */
    List<AccountNewMainTypeFinanceDTO> selectByAccountIdsAndMainType(List<Long> accountIds, Integer mainType);

    /**
     * 新增
     * @param accountNewMainTypeFinanceDTO
     * @return
     */
	Boolean insert(AccountNewMainTypeFinanceDTO accountNewMainTypeFinanceDTO);
}
