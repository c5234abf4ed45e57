package cn.com.talrevex.tuia.ecb.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.dto.video.VideoDto;
import cn.com.talrevex.tuia.ecb.center.dto.video.VideoListQuery;
import cn.com.talrevex.tuia.ecb.center.dto.video.VideoPageQuery;
import cn.com.talrevex.tuia.ecb.center.dto.video.VideoSingleQuery;

import java.util.List;

/**
 * Methods above the Admin banner serve playback and landing-page lookups; those below serve paged
 * management. getCount and getPageList take the same VideoPageQuery, so pass one query to both to
 * keep the total consistent with the page returned. Boolean, Integer and Long results are boxed
 * and can be null, so null-check them or use Boolean.TRUE.equals before unboxing.
 */
@AdvancedFeignClient
public interface RemoteVideoService {

    /**
     * 闪投视频数据列表
     * @param query
     * @return
     */
    List<VideoDto> getList(VideoListQuery query);

    /**
     * 闪投视频播放
     * @param query
     * @return
     */
    Boolean start(VideoSingleQuery query);

    /**
     * 闪投视频播放完毕
     * @param query
     * @return
     */
    Boolean finish(VideoSingleQuery query);

    /**
     * 闪投视频下载
     * @param query
     * @return
     */
    Boolean download(VideoSingleQuery query);

    /**
     * 闪投视频单个获取
     * @param query
     * @return
     */
    VideoDto getOne(VideoSingleQuery query);

    /**
     * 闪投视频单个点击
     * @param query
     * @return
     */
    Boolean action(VideoSingleQuery query);

    /**
     * 获取单独落地页配置
     * @param query
     * @return
     */
    Integer floorConfig(VideoListQuery query);
    /**
     * 获取落地页URL
     * @param query
     * @return
     */
    String floorUrl(VideoListQuery query);

    /**
     * 获取array单独落地页配置
     * @param query
     * @return
     */
    List<VideoDto> floorVideos(VideoListQuery query);


    /******************************************* Admin **************************************************/

    /**
     * 分页查询列表数据数量
     * @param query
     * @return
     */
    Long getCount(VideoPageQuery query);

    /**
     * 分页查询列表数据
     * @param query
     * @return
     */
    List<VideoDto> getPageList(VideoPageQuery query);

    /**
     * 新增视频数据
     * @param video
     * @return
     */
    Boolean addVideo(VideoDto video);

    /**
     * 删除视频数据
     * @param id
     * @return
     */
    Boolean delete(Long id);



}
