package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.ReqHotAirticle;
import cn.com.talrevex.tuia.youtui.center.api.dto.rsp.YoutuiArticlePulishRsp;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiHotAirticleDto;

import java.util.List;

/**
 * 
 * 爆文信息
 */

@AdvancedFeignClient
public interface RemoteHotAirticleService {

    /**
     * 
    * @Description:精选好文列表
    * @param req
    * @return PageDto<YoutuiHotAirticleDto>
     */
    public PageDto<YoutuiHotAirticleDto> selectHotAirticleList(ReqHotAirticle req);

    /**
     * 
    * @Description:根据ID查询爆文
    * @param id
    * @return YoutuiHotAirticleDto
     */
    public YoutuiHotAirticleDto selectHotAirticById(Long id);

    /**
     * 根据id集合查询爆文
     * @param ids
     */
    public List<YoutuiHotAirticleDto> listByIds(List<Long> ids);

    /**
     * 
    * @Description: 根据Id删除爆文
    * @param airticleId
    * @return int
     */
    public int deleteHotAirticleById(Long airticleId);

    /**
     * 
    * @Description:爆文入库
    * @param airticle
    * @return Long
     */
    public Long insertHotAirticle(YoutuiHotAirticleDto airticle);

    /**
     * 
    * @Description:爆文更新
    * @param airticle
    * @return Long
     */
    public Long updateHotAirticle(YoutuiHotAirticleDto airticle);

    /**
     * Both directions go through this one method, and isDelete picks which. The Long result is not
     * documented here.
     */
    public Long upDownLineHotAirticle(Long id, Integer isDelete);

    /**
     * Setting and clearing the recommendation share this method, and isRecommend selects the
     * state.
     */
    public Long recommendHotAirticleOrNot(Long id, Integer isRecommend);

    /**
     * Returns an int, like deleteHotAirticleById, while insertHotAirticle returns a Long.
     */
    public int batchInsert(List<YoutuiHotAirticleDto> list);

    /**
     * 基于正文内容去重
     * @param list
     */
    public List<YoutuiHotAirticleDto> removeDuplicateText(List<YoutuiHotAirticleDto> list);

    /**
     * 前端推荐内容批量删除
     * @param ids
     */
    Boolean batchDeleteArticles(List<Long> ids);

    /**
     * 前端推荐内容查询数据
     */
    YoutuiArticlePulishRsp getAllArticleData();

    /**
     * 前端推荐内容批量发布
     * @param ids
     */
    Boolean batchPublishArticles(List<Long> ids);

    /**
     * 查询定时发布数据
     * @param pageNo
     * @param pageSize
     * @param ptime 发布时间
     */
    YoutuiArticlePulishRsp getTimingPublishData(Integer pageNo, Integer pageSize, String ptime);

    /**
     * 保存定时发布
     * @param rsp
     */
    Boolean saveTimingPublishArticle(YoutuiArticlePulishRsp rsp);

    /**
     *  管理后台修改定时发布文章的状态
     * @param id
     * @return Boolean
     */
    Boolean updateArticleState(Long id);

    /**
     * 根据发布时间修改文章状态
     * @param ptime 当前的发布时间
     */
    Boolean publishTimingArticleByPtime(String ptime);

    /**
     * 撤销定时发布文章
     * @param id
     */
    Boolean revokeTimingArticle(Long id);

    /**
     * 批量撤销发布文章
     * @param ids
     */
    Boolean batchRevokePulish(List<Long> ids);

    /**
     * Batch form of updateArticleState. All ids go in a single remote call instead of one call per
     * id.
     */
    Boolean batchUpdateArticleState(List<Long> ids);

    /**
     * Stores image against the article with this id and reports the outcome as a Boolean.
     */
    Boolean saveThumbnail(Long id, String image);

    /**
     *  过滤已经发布的数据，返回已经发布的文章ids
     * @param ids
     */
    List<Long> selectPublishHotids(List<Long> ids);
}
