package cn.com.talrevex.tuia.core.api.remoteservice.orientPkg;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.orientPkg.OrientPkgExpandReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.orientPkg.OrientPkgExpandDto;

import java.util.List;
import java.util.Set;

/**
 * 定向明投包扩展
 *
 */
@AdvancedFeignClient
public interface RemoteOrientPkgExpandService {

    /**
     * 根据定向包ID查询扩展
     *
     * @param orientId
     * @return
     */
    OrientPkgExpandDto selectByOrientId(Long orientId);

    /**
     * 根据条件查询扩展定向包
     *
     * @param orientPkgExpandReq
     * @return
     */
    List<OrientPkgExpandDto> selectByEntity(OrientPkgExpandReq orientPkgExpandReq);

    /**
     * 添加扩展
     *
     * @param orientPkgExpand
     * @return
     */
    int addOrientPkgExpand(OrientPkgExpandDto orientPkgExpand);

    /**
     * 修改扩展
     *
     * @param orientPkgExpand
     * @return
     */
    int updateOrientPkgExpand(OrientPkgExpandDto orientPkgExpand);

    /**
     * Returns only orientation package IDs, not full expand records. The start time is a plain
     * String, so the caller must send it in whatever format the provider parses; nothing here
     * converts it.
     */
    List<Long> selectByOBCTTag(String eventTimeStart);

    /***
     * 增加OBCT - 相关定向包的标识
     * @param orientIds eventTimeEnd orientId 集合
     * @return 是否增加成功
     */
    Integer addOrientPkgExpandOBCT(Set<Long> orientIds, String eventTimeEnd);

    /**
     * 修改OBCT上报时间
     * @param orientIds eventTimeEnd orientId 集合
     * @return 是否修改成功
     */
    Integer updateOrientPkgExpandOBCT(Set<Long> orientIds, String eventTimeEnd);


}
