package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.VideoPopupStyleDto;
import cn.com.talrevex.tuia.adx.center.api.dto.req.VideoPopupStyleReq;

import java.util.List;

/**
 * Unlike the video popup client, both insert methods here return only a Boolean, so no new id
 * comes back. selectCountPageByParam takes the same request type as queryByParam.
 */
@AdvancedFeignClient
public interface RemoteVideoPopupStyleService {
    /**
     * 删除
     *
     * @param id
     * @return
     */
    Boolean deleteByPrimaryKey(Long id);

    /**
     * 新增
     *
     * @param record
     * @return
     */
    Boolean insert(VideoPopupStyleDto record);

    /**
     * 新增
     *
     * @param record
     * @return
     */
    Boolean insertSelective(VideoPopupStyleDto record);

    /**
     * 查询
     *
     * @param id
     * @return
     */
    VideoPopupStyleDto selectByPrimaryKey(Long id);

    /**
     * 更新
     *
     * @param record
     * @return
     */
    Boolean updateByPrimaryKeySelective(VideoPopupStyleDto record);

    /**
     * 更新
     *
     * @param record
     * @return
     */
    Boolean updateByPrimaryKey(VideoPopupStyleDto record);

    /**
     * 分页查询 后台管理系统
     *
     * @param videoPopupStyleReq
     * @return
     */
    PageDto<VideoPopupStyleDto> queryByParam(VideoPopupStyleReq videoPopupStyleReq);

    /**
     * 选择数量
     *
     * @param videoPopupStyleReq
     * @return
     */
    int selectCountPageByParam(VideoPopupStyleReq videoPopupStyleReq);


    List<VideoPopupStyleDto> selectByIds(List<Long> ids);
}
