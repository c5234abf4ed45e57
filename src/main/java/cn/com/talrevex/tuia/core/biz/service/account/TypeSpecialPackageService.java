/*
 * Declares insert, batch insert, update and delete by id of type special packages. It also
 * declares a lookup by a list of parent ids, an unfiltered listing, and a count of the records
 * that match a TypeSpecialPackageParam.
 */
package cn.com.talrevex.tuia.core.biz.service.account;

import cn.com.talrevex.tuia.core.api.dto.TypeSpecialPackageParam;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.TypeSpecialPackageDto;
import java.util.List;

/**
 * Special packages of accounts' types.
 */
public interface TypeSpecialPackageService {

    Integer insert(TypeSpecialPackageDto dto);

    Integer batchInsert(List<TypeSpecialPackageDto> list);

    Integer updateById(TypeSpecialPackageDto dto);

    Integer deleteById(Long id);

    List<TypeSpecialPackageDto> selectByParentIds(List<Long> parentIds);

    List<TypeSpecialPackageDto> querySpecialPackage();

    Integer getCountByParam(TypeSpecialPackageParam param);

}
