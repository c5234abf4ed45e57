package cn.com.talrevex.tuia.core.api.remoteservice.orientPkg;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.OrientPkgPeoplePkgRelationDto;
import cn.com.talrevex.tuia.core.api.dto.UserTfFilterDto;
import cn.com.talrevex.tuia.core.api.dto.orientPkg.AdxOrientDataDTO;
import cn.com.talrevex.tuia.core.api.enums.OrientPeoplePkgSourceEnum;

import java.util.List;

/**
 * 定向包-人群包关联表服务
 */
@AdvancedFeignClient
public interface RemoteOrientPkgPeoplePkgRelationService {

    /**
     * 根据定向包id检索，可能 互斥可能 包含
     *
     * @param orientId
     * @return
     */
    List<OrientPkgPeoplePkgRelationDto> obtainRelationByOrientPkgId(Long orientId);

    /**
     * 根据人群包id和人群包来源，获取定向-人群包关联表条目
     *
     * @param peoplePkgId
     * @param source
     * @return
     */
    List<OrientPkgPeoplePkgRelationDto> obtainRelationByPeoplePkgIdAndSource(String peoplePkgId, OrientPeoplePkgSourceEnum source);

    /**
     * 人群包 选包列表提交数据页面，提交后持久化
     * @param id
     * @param list
     * @return
     */
    Integer submitPickedPeoplePkg(Long id, List<OrientPkgPeoplePkgRelationDto> list);

    /**
     * 标签 选包列表提交数据页面，提交后持久化
     * @param ids 提交信息 所放置的 定向包
     * @param list 提交信息本身
     * @return
     */
    Integer submitPickedPeoplePkgs(List<Long> ids, List<OrientPkgPeoplePkgRelationDto> list);

    /**
     * Deprecated. submitUserTfFiltersNew takes the same ids, type and values plus relevances,
     * which its doc says carry the excluded-tag data.
     */
    @Deprecated
    Integer submitUserTfFilters(List<Long> ids, String type, List<String> values);

    /**
     * 提交标签页面包含了排除标签的数据
     * @param ids
     * @param type
     * @param values
     * @param relevances
     * @return
     */
    Integer submitUserTfFiltersNew(List<Long> ids, String type, List<String> values, List<String> relevances);

    /**
     * 获取标签定向包已选的标签
     * @param orientId
     * @return
     */
    UserTfFilterDto obtainUserTfFilterByOrientId(Long orientId);

    /**
     * Adx领取按照orientId获取ADXOrientData 转换成页面数据
     *
     * @param orientId
     * @return
     */
    List<AdxOrientDataDTO> getCheckedADXOrientData(Long orientId);

    /**
     * 点击保存按钮，保存展示给用户的页面数据
     *
     * @param orientId
     * @param adxOrientDataDTO
     * @return
     */
    Integer submitAdxOrientData(Long orientId, List<AdxOrientDataDTO> adxOrientDataDTO);
}
