package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.ReqHotAirticle;
import cn.com.talrevex.tuia.youtui.center.api.dto.rsp.YoutuiArticlePulishRsp;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiHotAirticleDto;

import java.util.List;

/**
 * Return types vary across this interface: deletes return int or Boolean, updates Long, and batch
 * calls int or Boolean. Check each one before reading a result as a row count or a success flag.
 * getAllArticleData and getTimingPublishData both return YoutuiArticlePulishRsp, and
 * saveTimingPublishArticle takes one back.
 */
@AdvancedFeignClient
public interface RemoteHotAirticleService {


    /**
     * 分页查询热文列表
     *
     * @param query
     * @return
     */
    public PageDto<YoutuiHotAirticleDto> selectHotAirticleList(ReqHotAirticle query);

    /**
     * 查询一篇热文详情
     *
     * @return
     */
    public YoutuiHotAirticleDto selectHotAirticById(Long id);

    /**
     * Fetches many articles in one remote call instead of one selectHotAirticById call per id.
     */
    public List<YoutuiHotAirticleDto> listByIds(List<Long> ids);

    /**
     * 根据id删除
     *
     * @param id
     * @return
     */
    public int deleteHotAirticleById(Long id);

    /**
     * 添加热文
     *
     * @param hotAirticle
     * @return
     */
    public Long insertHotAirticle(YoutuiHotAirticleDto hotAirticle);

    public Long updateHotAirticle(YoutuiHotAirticleDto hotAirticle);

    /**
     * 热文上下线
     *
     * @return
     */
    Long upDownLineHotAirticle(Long id,Integer state);

    /**
     * 推荐
     *
     * @return
     */
    Long recommendHotAirticleOrNot(Long id,Integer recommendNum);

    /**
     * 批量插入文章信息
     *
     * @param youtuiHotAirticleDtos
     * @return
     */
    int batchInsert(List<YoutuiHotAirticleDto> youtuiHotAirticleDtos);

    /**
     * 文章去重，排除 库里已经存在的 或者 待插入的文章中存在重复的
     *
     * @param list
     * @return
     */
    List<YoutuiHotAirticleDto> removeDuplicateText(List<YoutuiHotAirticleDto> list);

    /**
     * 批量删除
     * @param ids
     * @return
     */
    Boolean batchDeleteArticles(List<Long> ids);

    /**
     * 获得所有上架的文章信息
     * @return
     */
    public YoutuiArticlePulishRsp getAllArticleData();

    /**
     * 批量发布
     * @param ids
     * @return
     */
    Boolean batchPublishArticles(List<Long> ids);

    /**
     * 查看待发布后的文章信息
     *
     * @param pageNo
     * @param pageSize
     * @param publishTime
     * @return
     */
    public YoutuiArticlePulishRsp getTimingPublishData(Integer pageNo,Integer pageSize,String publishTime);

    /**
     * 更新定时发布的文章状态
     *
     * @param youtuiArticlePulishRsp
     * @return
     */
    public Boolean saveTimingPublishArticle(YoutuiArticlePulishRsp youtuiArticlePulishRsp);

    /**
     * 更新文章状态，下线===》待上线
     *
     * @param articleId
     * @return
     */
    public Boolean updateArticleState(Long articleId);

    /**
     * 把定时发布时间=publishTime的文章立即上线
     *
     * @return
     */
    public Boolean publishTimingArticleByPtime(String publishTime);

    /**
     * Takes one article id. batchRevokePulish below takes a list of ids.
     */
    public Boolean revokeTimingArticle(Long articleId);

    public Boolean batchRevokePulish(List<Long> articleIds);

    /**
     * Takes a list of ids where updateArticleState takes a single one.
     */
    public Boolean batchUpdateArticleState(List<Long> articleIds);

    public Boolean saveThumbnail(Long id,String thumbnail);
}
