package cn.com.talrevex.tuia.ecb.center.quickapp.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.quickapp.dto.ArticleDataDto;
import cn.com.talrevex.tuia.ecb.center.quickapp.dto.ArticleDto;
import cn.com.talrevex.tuia.ecb.center.quickapp.dto.ArticleInfoQueryDto;
import cn.com.talrevex.tuia.ecb.center.video.dto.PageQueryResultDto;

/**
 * 文章常规服务接口
 */
@AdvancedFeignClient
public interface RemoteArticleService {

    /**
     * 根据ID查询
     * @param id
     * @return
     */
    ArticleDto selectById(Long id);

    /**
     * 分页查询列表
     * @param queryDto
     * @return
     */
    PageQueryResultDto<ArticleDto> selectList(ArticleInfoQueryDto queryDto);

    /**
     * 返回文章数据
     * @param articleId
     * @return
     */
    ArticleDataDto getArticleData(Long articleId);

    /**
     * 文章点赞
     * @param articleId
     * @return
     */
    Boolean likeArticle(Long articleId);

    /**
     * 文章取消点赞
     * @param articleId
     * @return
     */
    Boolean unLikeArticle(Long articleId);

}
