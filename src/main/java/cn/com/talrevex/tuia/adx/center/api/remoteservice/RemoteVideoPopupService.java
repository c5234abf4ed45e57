package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.VideoPopupDto;
import cn.com.talrevex.tuia.adx.center.api.dto.req.VideoPopupReq;

/**
 * insert returns an int, while insertSelective returns the new record's id as a Long. Callers that
 * need the id must use insertSelective. Deletes and updates report only a Boolean.
 */
@AdvancedFeignClient
public interface RemoteVideoPopupService {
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
    int insert(VideoPopupDto record);

    /**
     * 新增, 返回id
     *
     * @param record
     * @return
     */
    Long insertSelective(VideoPopupDto record);

    /**
     * 查询
     *
     * @param id
     * @return
     */
    VideoPopupDto selectByPrimaryKey(Long id);

    /**
     * 更新
     *
     * @param record
     * @return
     */
    Boolean updateByPrimaryKeySelective(VideoPopupDto record);

    /**
     * 更新
     *
     * @param record
     * @return
     */
    Boolean updateByPrimaryKey(VideoPopupDto record);

    /**
     * 分页查询 后台管理系统
     *
     * @param videoPopupReq
     * @return
     */
    PageDto<VideoPopupDto> queryByParam(VideoPopupReq videoPopupReq);
}
