/*
 * Writes and reads special package rows through the API-level TypeSpecialPackageDto: single and
 * batch insert, update and delete by id, lookup by parent ids, and a count for a
 * TypeSpecialPackageParam filter.
 */
package cn.com.talrevex.tuia.core.biz.dao.account;

import cn.com.talrevex.tuia.core.api.dto.TypeSpecialPackageParam;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.TypeSpecialPackageDto;

import java.util.List;

public interface TypeSpecialPackageDAO {

    Integer insert(TypeSpecialPackageDto typeSpecialPackageDto);

    Integer batchInsert(List<TypeSpecialPackageDto> list);

    Integer updateById(TypeSpecialPackageDto typeSpecialPackageDto);

    Integer deleteById(Long id);

    List<TypeSpecialPackageDto> selectByParentIds(List<Long> parentIds);

    Integer getCountByParam(TypeSpecialPackageParam param);
}
