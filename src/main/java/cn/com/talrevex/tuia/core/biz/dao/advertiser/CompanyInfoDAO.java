/*
 * Declares persistence operations for company information tied to an account: insert, update by
 * account id, single lookup and batch lookup, all exchanging CompanyInfoDto.
 */
package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import cn.com.talrevex.tuia.core.api.dto.CompanyInfoDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface CompanyInfoDAO {
    int insert(CompanyInfoDto dto) throws  TuiaCoreException;

    /**
     * 修改公司信息
     * @param dto <br>
     */
    int updateByAccountId(CompanyInfoDto dto);

    /**
     * 获取公司信息
     * @param accountId <br>
     */
    CompanyInfoDto getByAccountId(Long accountId);


    /**
     * Batch form of getByAccountId that returns rows for several accounts in one call.
     */
    List<CompanyInfoDto> getListByAccountIds(List<Long> accountIds);
    
}
