/*
 * Declares paged, filtered reads of phone library entries with a matching count, a full listing
 * and an info update.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.api.dto.PhoneLibraryDto;

import java.util.List;

public interface PhoneLibraryDAO {


    int countByNameAndLevel(String phoneName, String nameRank, Integer levelIn);

    /**
     * Takes the same three filters as countByNameAndLevel, so a count and a page can share one
     * filter.
     */
    List<PhoneLibraryDto> selectByNameAndLevel(Integer offset, Integer pageSize, String phoneName, String nameRank, Integer levelIn);

    int updatePhoneInfo(Long id, String phoneInfo);

    List<PhoneLibraryDto> selectAll();
}
