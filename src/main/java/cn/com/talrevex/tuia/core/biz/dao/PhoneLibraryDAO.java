/*
 * Counts and pages phone library entries that match a name and level, and updates one entry's
 * phone info by id.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.PhoneLibraryDto;

import java.util.List;

public interface PhoneLibraryDAO {

    int countByNameAndLevel(String name, Integer level);

    List<PhoneLibraryDto> selectByNameAndLevel(Integer number, Integer aLength, String name, Integer level);

    int updatePhoneInfo(Long id, String phoneInfo);
}
