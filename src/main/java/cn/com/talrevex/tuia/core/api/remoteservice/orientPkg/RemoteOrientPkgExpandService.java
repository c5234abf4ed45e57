package cn.com.talrevex.tuia.core.api.remoteservice.orientPkg;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.orientPkg.OrientPkgExpandReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.orientPkg.OrientPkgExpandDto;
import cn.com.talrevex.tuia.core.api.enums.OrientPeoplePkgOrientTypeEnum;

import java.util.List;
import java.util.Set;

/**
 * @discription 定向包扩展信息表Dubbo服务
 */
@AdvancedFeignClient
public interface RemoteOrientPkgExpandService {
    /**
     * 根据定向包id 查询扩展信息
     * @param orientId 定向包id
     * @return 定向包扩展信息
     */
    OrientPkgExpandDto selectByOrientId(Long orientId);
    /**
     * 条件查询 定向包扩展信息
     * @param pkgExpandPo 实体对象
     * @return 返回list
     */
    List<OrientPkgExpandDto> selectByEntity(OrientPkgExpandReq pkgExpandPo);

    /**
     * 新增定向包扩展信息
     * @param pkgExpandDto 实体对象
     * @return 受影响行数
     */
    int addOrientPkgExpand(OrientPkgExpandDto pkgExpandDto);

    /**
     * 根据Id主键 更新定向包扩展信息
     * @param pkgExpandDto 实体对象
     * @return 受影响行数
     */
    int updateOrientPkgExpand(OrientPkgExpandDto pkgExpandDto);

    /**
     * discription 根据已有标签查询定向包
     * @param tag 标签
     * @return
     */
    List<Long> selectByOBCTTag(String tag);

    /**
     * 批量增加 某个ID以上的 标签
     * @param orientPkgIds 某个ID以上的 定向包
     * @param tag 需要批量新增的 标签
     * @return 受影响行数
     */
    Integer addOrientPkgExpandOBCT(Set<Long> orientPkgIds, String tag);

    /**
     * 批量更换 已有的标签
     * @param orientPkgIds 定向包IDS
     * @param tag 需要更换的 标签 （包含修改前标签）
     * @return 受影响行数
     */
    Integer updateOrientPkgExpandOBCT(Set<Long> orientPkgIds, String tag);

    /**
     * 提交定向包扩展中定向类型
     * @param orientPkgId 定向包id
     * @param orientType 定向类型
     * @return 处理结果
     */
    Integer submitOrientPkgExpandOrientType(Long orientPkgId,OrientPeoplePkgOrientTypeEnum orientType);

    /**
     * 获取定向包人群包定向方式
     * @param orientPkgId 定向包id
     * @return 定向类型
     */
    OrientPeoplePkgOrientTypeEnum obtainOrientPeopleTypeByOrientPkgId(Long orientPkgId);
}
