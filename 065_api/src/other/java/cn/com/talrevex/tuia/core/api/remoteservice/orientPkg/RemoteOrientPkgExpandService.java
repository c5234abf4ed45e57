package cn.com.talrevex.tuia.core.api.remoteservice.orientPkg;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.orientPkg.OrientPkgExpandReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.orientPkg.OrientPkgExpandDto;
import cn.com.talrevex.tuia.core.api.enums.OrientPeoplePkgOrientTypeEnum;

import java.util.List;
import java.util.Set;

/**
 * 定向包扩展信息服务
 */
@AdvancedFeignClient
public interface RemoteOrientPkgExpandService {

    /**
     * 根据定向包id获取扩展信息
     *
     * @param orientId
     * @return
     */
    OrientPkgExpandDto selectByOrientId(Long orientId);

    /**
     * 根据条件选择定向包扩展信息
     * @param req
     * @return
     */
    List<OrientPkgExpandDto> selectByEntity(OrientPkgExpandReq req);

    /**
     * 添加定向包扩展信息
     *
     * @param orientPkgExpand
     * @return
     */
    int addOrientPkgExpand(OrientPkgExpandDto orientPkgExpand);

    /**
     * 更新定向包扩展信息
     * @param orientPkgExpand
     * @return
     */
    int updateOrientPkgExpand(OrientPkgExpandDto orientPkgExpand);

    /**
     * 根据人群包标签，查询被某些定向包绑定的人群包ID列表
     * @param tag
     * @return
     */
    List<Long> selectByOBCTTag(String tag);

    /**
     * 添加部分新老客标签值，区分净包定向
     * @param orientIds 哪个定向
     * @param tag   哪个标签
     * @return
     */
    Integer addOrientPkgExpandOBCT(Set<Long> orientIds, String tag);

    /**
     * 修改部分新老客标签值...
     * @param orientIds
     * @param tag
     * @return
     */
    Integer updateOrientPkgExpandOBCT(Set<Long> orientIds, String tag);

    /**
     * 根据定向类型修改定向包，定向包只能 选人群包 或 AdxOrient
     * @param orientId 定向包id
     * @param requestOrientType 修改后的状态码
     * @return
     */
    Integer submitOrientPkgExpandOrientType(Long orientId, OrientPeoplePkgOrientTypeEnum requestOrientType);


    /**
     * 根据定向类型修改定向包，定向包只能 选人群包 或 AdxOrient
     * @param orientIds 定向包id
     * @param requestOrientType 修改后的状态码
     * @return
     */
    Integer submitOrientPkgsExpandOrientType(List<Long> orientIds, OrientPeoplePkgOrientTypeEnum requestOrientType);

    /**
     * 获取渲染定向包 选人群包 还是 Adx Orient 的状态码
     * @param orientId 定向包id
     * @return
     */
    OrientPeoplePkgOrientTypeEnum obtainOrientPeopleTypeByOrientPkgId(Long orientId);
}
