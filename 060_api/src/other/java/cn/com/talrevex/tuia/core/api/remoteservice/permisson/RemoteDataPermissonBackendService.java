package cn.com.talrevex.tuia.core.api.remoteservice.permisson;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.dto.req.permission.DataPermissionQueryDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.vo.UpdateMainTypeVO;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
* 数据权限配置接口定义
*
*/
@AdvancedFeignClient
public interface RemoteDataPermissonBackendService {

    /**
     * 保存数据权限配置
     *
     * @param dataPermisson 数据权限配置
     * @return
     */
    DubboResult<Long> insert(DataPermissonDto dataPermisson);

    /**
     * 批量保存数据权限配置
     *
     * @param dataPermissons 数据权限配置
     * @return
     */
    DubboResult<Boolean> batchInsert(List<DataPermissonDto> dataPermissons);

    /**
     * 更新数据权限配置及主体类型
     *
     * @param dataPermisson 数据权限配置
     * @return
     */
    UpdateMainTypeVO updateDataPermissionAndMainType(DataPermissonDto dataPermisson) throws BizException;

    /**
     * 更新数据权限配置
     *
     * @param dataPermisson 数据权限配置
     * @return
     */
    DubboResult<Boolean> update(DataPermissonDto dataPermisson);

    /**
     * 根据数据主体ID及数据主体类型查询数据权限配置
     *
     * @param sourceId   数据主体ID
     * @param sourceType 数据权限配置主体类型(0:广告主;1:子账户;2:客服专员;)
     * @return
     */
    DubboResult<DataPermissonDto> getBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceType);

    /**
     * 根据数据主体ID及数据主体类型获取数据权限配置关联的代理商ID与广告主ID
     *
     * @param sourceId   数据主体ID
     * @param sourceType 数据权限配置主体类型(0:广告主;1:子账户;2:客服专员;3:子账号;)
     * @return
     */
    DubboResult<List<Long>> getAgentAndAdvertiserIds(Long sourceId, DataPermissonSourceTypeEnum sourceType);

    /**
     * 根据数据主体ID及数据主体类型获取数据权限配置关联的广告主ID
     *
     * @param sourceId   数据主体ID
     * @param sourceType 数据权限配置主体类型(0:广告主;1:子账户;2:客服专员;3:子账号;)
     *                   当sourceType为0，则直接查询sourceId
     * @return
     */
    DubboResult<List<Long>> getAdvertiserIds(Long sourceId, DataPermissonSourceTypeEnum sourceType);

    /**
     * 根据数据主体ID及数据主体类型获取数据权限配置关联的数据主体ID
     *
     * @param sourceId   数据主体ID
     * @param sourceType 数据权限配置主体类型(0:广告主;1:子账户;2:客服专员;3:子账号;)
     * @return
     */
    DubboResult<List<Long>> getSourceIds(Long sourceId, DataPermissonSourceTypeEnum sourceType);

    /**
     * 根据数据主体ID及数据主体类型批量查询数据权限配置
     *
     * @param sourceIds  数据主体ID
     * @param sourceType 数据权限配置主体类型(0:广告主;1:子账户;2:客服专员;)
     * @return
     */
    DubboResult<List<DataPermissonDto>> getBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissonSourceTypeEnum sourceType);

    /**
     * 批量更新子账号关联的数据权限背景类型
     *
     * @param dataPermissons
     * @return
     */
    DubboResult<Boolean> batchUpdateDataPermisson(List<DataPermissonDto> dataPermissons);

    /**
     * From here on, results are returned directly instead of wrapped in DubboResult. Callers
     * cannot unwrap these the way they handle the methods above.
     */
    List<DataPermissonDto> list(DataPermissionQueryDto queryDto);

    List<DataPermissonDto> selectByCondition(DataPermissonDto dataPermisson);

    /**
     * The enum parameter selects which kind of source ids are returned for the given id.
     */
    List<Long> selectSourceIdsById(Long id,DataPermissonSourceTypeEnum montiorType);

    /**
     * Batch lookup by a list of SSO AE ids; one remote call serves the whole list.
     */
    List<DataPermissonDto> selectNameBySSOAeIds(List<Long> ssoAeIds);
    /**
     * Takes no arguments and has no paging parameters, so the whole id list comes back in one
     * response and grows with the data.
     */
    List<Long> listAllSsoAeId();
    /**
     * Same contract as listAllSsoAeId: no filter and no paging, so every id is returned at once.
     */
    List<Long> listAllSsoSellerId();
}
