package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.PopularGroupDto;
import cn.com.talrevex.tuia.adx.center.api.req.PopularGroupPageReq;

import java.util.List;

/**
 * 热词组
 */
@AdvancedFeignClient
public interface RemotePopularGroupService {

    /**
     * 插入
     *
     * @param dto 组
     * @return 成功or失败
     * @throws BizException 操作异常
     */
    boolean insert(PopularGroupDto dto) throws BizException;

    /**
     * 获取媒体下的组
     *
     * @param mediaId 媒体id
     * @return 组列表
     */
    List<PopularGroupDto> selectByMediaId(Long mediaId);

    /**
     * 更新
     * @param dto 组
     * @return 成功or失败
     * @throws BizException 操作异常
     */
    boolean update(PopularGroupDto dto) throws BizException;

    /**
     * 分页查询
     *
     * @param req 传参
     * @return 组列表
     */
    PageDto<PopularGroupDto> pageQuery(PopularGroupPageReq req);

    /**
     * 获取所有组,数目比较少的时候可以使用
     *
     * @return List<PopularGroupDto>
     */
    List<PopularGroupDto> getAll();

    /**
     * 切换状态
     *
     * @param id          组id
     * @param switchState 状态
     * @return 成功or失败
     */
    boolean changeSwitchStateById(Long id, Integer switchState);

    /**
     * 查询
     *
     * @param id 组id
     * @return 组
     */
    PopularGroupDto selectById(Long id);

    /**
     * 删除逻辑并且解绑素材单元和属于该组的热词标签
     *
     * @param id 组id
     */
    void deleteById(Long id) throws BizException;

    List<Integer> selectAdxTypeByParam(PopularGroupPageReq req);

    /**
     * Takes a startId instead of a page number, so results are positioned by id rather than by
     * offset.
     */
    List<PopularGroupDto> selectPageByAdxType(Long startId, String tabType, List<Integer> adxTypeList);

    List<Long> selectByAdxTypes(List<Integer> adxTypes);

    /**
     * Uses the same request type as pageQuery, but the pages hold adxType values rather than
     * groups.
     */
    PageDto<Integer> pageQueryAdxType(PopularGroupPageReq req);

    /**
     * Batch form of selectByMediaId over several media ids.
     */
    List<PopularGroupDto> selectByMediaIdList(List<Long> mediaIdList);
}
