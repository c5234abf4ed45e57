package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.TypeSpecialPackageParam;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.TypeSpecialPackageDto;

import java.util.List;

/**
 * 账户信息包 remote
 */
@AdvancedFeignClient
public interface RemoteTypeSpecialPackageService {

    /**
     * 单条插入
     * @param typeSpecialPackageDto
     * @return
     */
     Integer insert(TypeSpecialPackageDto typeSpecialPackageDto);

    /**
     * 批量插入
     * @param typeSpecialPackageDtoList
     * @return
     */
     Integer batchInsert(List<TypeSpecialPackageDto> typeSpecialPackageDtoList);

    /**
     * 可根据packageId picType packageName 修改
     * packageId 必填
     * @param typeSpecialPackageDto
     * @return
     */
     Integer updateById(TypeSpecialPackageDto typeSpecialPackageDto);

    /**
     * 删除
     * @param packageId
     * @return
     */
     Integer deleteById(Long packageId);

    /**
     * 根据appId列表查询定向包列表
     * @param parentIds appIds
     * @return
     */
     List<TypeSpecialPackageDto> selectByParentIds(List<Long> parentIds);

     /**
      * Takes no filter, so it returns packages without narrowing by id or parent.
      */
     List<TypeSpecialPackageDto> querySpecialPackage();

     /**
      * Returns a count for the given param, unlike the other queries, which return rows.
      */
     Integer getCountByParam(TypeSpecialPackageParam param);
}
