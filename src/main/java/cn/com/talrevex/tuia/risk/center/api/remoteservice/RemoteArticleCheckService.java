/*
 * Declares a remote client for article checks. Page queries filter with ArticleCheckParam and
 * return ArticleCheckDto pages, updates send an ArticleCheckDto and return an Integer, and the log
 * lookup returns ArticleCheckLogDto entries for one check id.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.common.PageResultDto;
import cn.com.talrevex.tuia.risk.center.api.dto.ArticleCheckDto;
import cn.com.talrevex.tuia.risk.center.api.dto.ArticleCheckLogDto;
import cn.com.talrevex.tuia.risk.center.api.dto.req.ArticleCheckParam;

import java.util.List;

@AdvancedFeignClient
public interface RemoteArticleCheckService {

    /**
     * 分页查询
     */
    PageResultDto<ArticleCheckDto> queryPage(ArticleCheckParam param);

    /**
     * 更新
     */
    Integer updateById(ArticleCheckDto articleCheckDto);

    /**
     * 获取资讯的操作日志
     */
    List<ArticleCheckLogDto> getLogByArticleCheckId(Long aid);
}
