package cn.com.talrevex.tuia.core.biz.service.app;

import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.biz.domain.app.TalrevexAppTagDO;

import java.util.List;
import java.util.Map;

/**
 * Covers the Talrevex top-level tags alongside the general per-app tag lookup.
 */
public interface AppTagService {
    /**
     * 新增duiba的应用标签 （姑且称为顶级标签吧）
     * @param appTag
     */
    void addTalrevexAppTag(TalrevexAppTagDO appTag);

    /**
     * 获取duiba的应用标签， 只获取顶级标签
     */
    Map<Long,TalrevexAppTagDO> getTalrevexTagMapByAppIds(List<Long> appIds);

    /**
     * 根据appId批量获取应用的标签，
     * @param appIds 应用id列表
     * @return 返回map， 其中key为appId，value为对象。该对象里有标签id，标签名称
     */
    Map<Long,AppTagDto> getAppTagByAppIds(List<Long> appIds);

    /**
     * Reverse lookup that returns the app ids for one tag id.
     */
    List<Long> getAppIdsByTagId(Long tagId, Integer appTagDouble);

    String getTalrevexAppTagName(Long appTagId);
}
