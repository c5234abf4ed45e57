package cn.com.talrevex.tuia.core.biz.dao.media;

import cn.com.talrevex.tuia.core.biz.domain.media.MediaAdvertInterflowDwsDO;

import java.util.List;

/**
 * Implementation reads from the statistics session, not the main session used for apply details.
 */
public interface MediaAdvertInterflowDwsDAO {

    /**
     *  查询appId 的历史行为包
     * @param appId
     * @return
     */
    List<MediaAdvertInterflowDwsDO> getMediaAdvertInterflowDwss(Long appId);

    /**
     *  查询appId 大于等于指定时间最大AE的广告
     * @param curDate
     * @return
     */
    List<MediaAdvertInterflowDwsDO> getMediaAdvertInterflowDwsByCurDate(String curDate);
}
