package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.dto.video.VideoDto;
import cn.com.talrevex.tuia.ecb.center.api.dto.video.VideoListQuery;
import cn.com.talrevex.tuia.ecb.center.api.dto.video.VideoPageQuery;
import cn.com.talrevex.tuia.ecb.center.api.dto.video.VideoReportClickDto;
import cn.com.talrevex.tuia.ecb.center.api.dto.video.VideoSingleQuery;

import java.util.List;

/**
 * @Description 视频广告API
 **/
@AdvancedFeignClient
public interface RemoteVideoService {

    /**
     * 获取视频列表
     * @param videoListQuery
     * @return
     */
    List<VideoDto> getList(VideoListQuery videoListQuery);

    /**
     * 视频播放事件
     *
     * @param videoSingleQuery
     * @return
     */
    Boolean start(VideoSingleQuery videoSingleQuery);

    /**
     * 视频播放结束事件
     *
     * @param videoSingleQuery
     * @return
     */
    Boolean finish(VideoSingleQuery videoSingleQuery);

    /**
     * 视频下载连接点击
     *
     * @param videoSingleQuery
     * @return
     */
    Boolean download(VideoSingleQuery videoSingleQuery);

    /**
     * 获取单个视频广告详情
     * @param videoSingleQuery
     * @return
     */
    VideoDto getOne(VideoSingleQuery videoSingleQuery);

    /**
     * action takes the same VideoSingleQuery as start, finish and download.
     */
    Boolean action(VideoSingleQuery videoSingleQuery);

    /**
     * 获取楼层的总数
     * @param videoListQuery videoListQuery
     * @return Integer
     */
    Integer floorConfig(VideoListQuery videoListQuery);

    /**
     * 获取楼层链接
     * @param videoListQuery videoListQuery
     * @return String
     */
    String floorUrl(VideoListQuery videoListQuery);

    /**
     * 获取楼层内的所有视频
     * @param videoListQuery videoListQuery
     * @return List<VideoDto>
     */
    List<VideoDto> floorVideos(VideoListQuery videoListQuery);

    /**
     * 频道页上报
     * @param videoReportClickDto videoReportClickDto
     * @return Boolean
     */
    Boolean reportClick(VideoReportClickDto videoReportClickDto);

    /**
     * getCount and getPageList take VideoPageQuery, a separate type from the VideoListQuery used
     * by getList and the floor methods. Pass one query to both for a consistent page and total.
     */
    Long getCount(VideoPageQuery videoPageQuery);

    List<VideoDto> getPageList(VideoPageQuery videoPageQuery);

    /**
     * This takes a whole VideoDto. delete removes a video by id only.
     */
    Boolean addVideo(VideoDto videoDto);

    Boolean delete(Long id);

}
