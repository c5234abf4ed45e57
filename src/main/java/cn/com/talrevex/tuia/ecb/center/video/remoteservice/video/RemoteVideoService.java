/*
 * Remote interface for video operations. VideoListQuery drives the plain and floor listings plus
 * floor config and floor URL, and VideoSingleQuery drives start, finish, download, action and
 * single fetch. Paged queries get the total count and the page rows through separate calls. Clicks
 * are reported by DTO, videos are added by DTO and deleted by id.
 */
package cn.com.talrevex.tuia.ecb.center.video.remoteservice.video;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.video.dto.video.VideoDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.video.VideoListQuery;
import cn.com.talrevex.tuia.ecb.center.video.dto.video.VideoPageQuery;
import cn.com.talrevex.tuia.ecb.center.video.dto.video.VideoReportClickDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.video.VideoSingleQuery;

import java.util.List;

/**
 * video service
 *
 */
@AdvancedFeignClient
public interface RemoteVideoService {

    List<VideoDto> getList(VideoListQuery vlQuery);

    Boolean start(VideoSingleQuery vQuery);

    Boolean finish(VideoSingleQuery vQuery);

    Boolean download(VideoSingleQuery vQuery);

    VideoDto getOne(VideoSingleQuery vQuery);

    Boolean action(VideoSingleQuery vQuery);

    Integer floorConfig(VideoListQuery vlQuery);

    String floorUrl(VideoListQuery query);

    List<VideoDto> floorVideos(VideoListQuery query);

    Boolean reportClick(VideoReportClickDto reportDto);

    Long getCount(VideoPageQuery query);

    List<VideoDto> getPageList(VideoPageQuery query);

    Boolean addVideo(VideoDto videoDto);

    Boolean delete(Long videoId);
}
