package cn.com.talrevex.tuia.core.api.remoteservice.orientPkg;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.OrientPkgPeoplePkgRelationDto;
import cn.com.talrevex.tuia.core.api.enums.OrientPeoplePkgSourceEnum;

import java.util.List;

/**
 * Feign client linking orientation packages to people packages. Orientation package ids are Long,
 * but people package ids are String, so the two cannot share an id type.
 */
@AdvancedFeignClient
public interface RemoteOrientPkgPeoplePkgRelationService{
    /**
     * 获取定向包下的人群包
     *
     * @param orientPkgId 定向包id
     * @return 人群包关联
     */
    List<OrientPkgPeoplePkgRelationDto> obtainRelationByOrientPkgId(Long orientPkgId);

    /**
     * 根据人群包ID 获取定向包信息
     *
     * @param peoplePkgId 人群包id
     * @param source      来源
     * @return 人群包关联
     */
    List<OrientPkgPeoplePkgRelationDto> obtainRelationByPeoplePkgIdAndSource(String peoplePkgId,
                                                                             OrientPeoplePkgSourceEnum source);

    /**
     * 提交人群包id - 保存
     *
     * @param orientPkgId      定向包id
     * @param relationDtoList 人群包关联
     * @return 处理结果
     */
    Integer submitPickedPeoplePkg(Long orientPkgId,
                                  List<OrientPkgPeoplePkgRelationDto> relationDtoList);
}
