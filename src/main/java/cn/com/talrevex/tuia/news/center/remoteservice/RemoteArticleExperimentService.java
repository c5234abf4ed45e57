/*
 * Remote client contract that batch-inserts article experiment records and batch-deletes them by a
 * list of activity ids.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.ArticleExperimentDto;

import java.util.List;

/**
 * The Feign-based annotation marks this interface as a remote client, so these calls go to another
 * service rather than local code.
 */
@AdvancedFeignClient
public interface RemoteArticleExperimentService{

    /**
     * 批量插入
     * @param articleExperimentDto
     */

    void insert(List<ArticleExperimentDto> articleExperimentDto);

    /**
     * 根据活动id批量删除
     * @param activityIds
     */
    void deleteByActivityIds(List<Long> activityIds);



}
