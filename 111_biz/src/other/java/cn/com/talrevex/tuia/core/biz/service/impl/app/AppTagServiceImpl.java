/*
 * Resolves industry and flow tags for apps, and finds apps by tag, by merging tags from a remote
 * media tag service with tags stored through TalrevexAppTagDAO. Apps with source 1 take their tags
 * from the remote service. Apps with source 0 take them from local rows, with names looked up in a
 * cached copy of the remote tag library. Two Guava caches share one loading routine: a miss in
 * either fetches the whole library, walks it, and writes every node into both caches. The child-id
 * loader gets its answer back through a per-thread slot.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.app;

import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.biz.dao.app.TalrevexAppTagDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.TalrevexAppTagDO;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.TagLibraryDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteMediaTagService;

import com.google.common.base.Joiner;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 获取媒体标签
 */
@Service
public class AppTagServiceImpl implements AppTagService, InitializingBean {

    @Autowired
    private TalrevexAppTagDAO talrevexAppTagDAO;

    @Resource
    private RemoteMediaTagService remoteMediaTagService;

    @Autowired
    private AppService appService;

    /**
     * Hand-off from foreachBuild to the mediaChildTagCache loader. The walk sets it to the child
     * list of the key being loaded, or to an empty list for a leaf, and the loader reads it right
     * after. It is not removed after the read.
     */
    private ThreadLocal<List<Long>> threadLocal = new ThreadLocal<>();

    /**
     * Maps a tag id to its name, id and parent id, refreshed 30 minutes after a write and expired
     * after an hour. A load puts every library node, so one miss refills the whole cache. An id
     * absent from the library loads as an object with all fields null.
     */
    private final LoadingCache<Long, MediaCacheTagDO> mediaTagNameCache = CacheBuilder.newBuilder()
            .initialCapacity(500)
            .recordStats()
            .refreshAfterWrite(30, TimeUnit.MINUTES)
            .expireAfterWrite(1, TimeUnit.HOURS)
            .build(new CacheLoader<Long, MediaCacheTagDO>() {
                public MediaCacheTagDO load(Long key) throws Exception {
                    MediaCacheTagDO mediaCacheTagDO = cacheBuild(key);
                    return mediaCacheTagDO;
                }
            });

    /**
     * Maps a tag id to the ids one level below it, with the same refresh and expiry as the name
     * cache. Loading any key rewrites entries for every level of the library.
     */
    private final LoadingCache<Long, List<Long>> mediaChildTagCache = CacheBuilder.newBuilder()
            .initialCapacity(500)
            .recordStats()
            .refreshAfterWrite(30, TimeUnit.MINUTES)
            .expireAfterWrite(1, TimeUnit.HOURS)
            .build(new CacheLoader<Long, List<Long>>() {
                public List<Long> load(Long key) throws Exception {
                    // Cleared first so that a list left on this thread by an earlier load is not
                    // returned. If the tag id is not in the library, nothing is set and the loader
                    // returns an empty list.
                    threadLocal.remove();
                    cacheBuild(key);
                    List<Long> cacheTagDOS = threadLocal.get();
                    return cacheTagDOS != null ? cacheTagDOS : Collections.<Long>emptyList();
                }
            });

    @Override
    public void addTalrevexAppTag(TalrevexAppTagDO talrevexAppTagDO) {
        talrevexAppTagDAO.insert(talrevexAppTagDO);
    }

    @Override
    public Map<Long, TalrevexAppTagDO> getTalrevexTagMapByAppIds(List<Long> appIds){
        List<TalrevexAppTagDO> talrevexAppTagDOS = talrevexAppTagDAO.selectByAppIds(appIds);
        return talrevexAppTagDOS.stream().collect(Collectors.toMap(TalrevexAppTagDO::getAppId, talrevexAppTagDO -> talrevexAppTagDO));
    }

    @Override
    public Map<Long, AppTagDto> getAppTagByAppIds(List<Long> appIds) {
        Map<Long, AppTagDto> appNameMap = Maps.newHashMap();
        if(CollectionUtils.isEmpty(appIds)){
            return appNameMap;
        }
        List<AppDO> appDOList = new ArrayList<>();
        try {
            appDOList = appService.selectListByAppIds(appIds);
        } catch (TuiaCoreException e) {
        }
        // Block type 1 fetches industry tags and block type 2 fetches flow tags. Each list is
        // keyed by app id below, and Collectors.toMap throws IllegalStateException if an app id
        // repeats.
        List<MediaTagDto> industryTagDtos = remoteMediaTagService.getByIdsAndBlock(appIds, 1).getResult();
        List<MediaTagDto> flowTagDtos = remoteMediaTagService.getByIdsAndBlock(appIds, 2).getResult();
        List<TalrevexAppTagDO> talrevexAppTagDOS = talrevexAppTagDAO.selectByAppIds(appIds);
        Map<Long, MediaTagDto> industryTagMap = Maps.newHashMap();
        Map<Long, MediaTagDto> flowTagMap = Maps.newHashMap();
        Map<Long, TalrevexAppTagDO> talrevexAppTagDOMap = Maps.newHashMap();
        if(CollectionUtils.isNotEmpty(industryTagDtos)){
            industryTagMap = industryTagDtos.stream().collect(Collectors.toMap(MediaTagDto::getAppId, mediaTagDto -> mediaTagDto));
        }
        if(CollectionUtils.isNotEmpty(flowTagDtos)){
            flowTagMap = flowTagDtos.stream().collect(Collectors.toMap(MediaTagDto::getAppId, mediaTagDto -> mediaTagDto));
        }
        if(CollectionUtils.isNotEmpty(talrevexAppTagDOS)){
            talrevexAppTagDOMap = talrevexAppTagDOS.stream().collect(Collectors.toMap(TalrevexAppTagDO::getAppId, talrevexAppTagDO -> talrevexAppTagDO));
        }
        // Only apps returned by selectListByAppIds get an entry. A source other than 0 or 1 yields
        // an AppTagDto with no fields set, not even the app id.
        for(AppDO appDO : appDOList){
            AppTagDto appTagDto = new AppTagDto();
            if(appDO.getAppSource() == 1){
                appTagDto = buildTuiaTag(appDO, industryTagMap, flowTagMap);
            }
            if(appDO.getAppSource() == 0){
                appTagDto = buildTalrevexTag(appDO, talrevexAppTagDOMap);
            }
            appNameMap.put(appDO.getAppId(), appTagDto);
        }
        return appNameMap;

    }

    @Override
    public List<Long> getAppIdsByTagId(Long tagId, Integer blockType){
        // Starts from the remote app list for this tag, then appends apps whose local rows match
        // the tag or any id the child cache holds for it. blockType 1 matches industry tag ids,
        // and any other value matches flow tag ids. The merged list is not de-duplicated.
        List<Long> appIds = remoteMediaTagService.getAppIdsByTag(tagId).getResult();
        List<Long> tagIds = Lists.newArrayList();
        tagIds.add(tagId);
        List<Long> childIds = mediaChildTagCache.getUnchecked(tagId);
        tagIds.addAll(childIds);
        List<TalrevexAppTagDO> talrevexAppTagDOS=blockType.equals(1)?(talrevexAppTagDAO.selectByIndustryTagIds(tagIds)):(talrevexAppTagDAO.selectByFlowTagIds(tagIds));
        if(CollectionUtils.isNotEmpty(talrevexAppTagDOS)){
            talrevexAppTagDOS.forEach(talrevexAppTagDO -> appIds.add(talrevexAppTagDO.getAppId()));
        }
        return appIds;
    }

    /**
     * Copies tag id and title straight from the remote DTOs. An app missing from a map leaves that
     * block's two fields null.
     */
    private AppTagDto buildTuiaTag(AppDO appDO, Map<Long, MediaTagDto> industryTagMap, Map<Long, MediaTagDto> flowTagMap) {
        AppTagDto appTagDto = new AppTagDto();
        appTagDto.setAppId(appDO.getAppId());
        MediaTagDto industryTag = industryTagMap.get(appDO.getAppId());
        MediaTagDto flowTag = flowTagMap.get(appDO.getAppId());
        if(flowTag!=null){
            appTagDto.setFlowTagId(flowTag.getTagId());
            appTagDto.setFlowTagName(flowTag.getTitle());
        }
        if(industryTag!=null){
            appTagDto.setIndustryTagId(industryTag.getTagId());
            appTagDto.setIndustryTagName(industryTag.getTitle());
        }
        return appTagDto;
    }

    /**
     * Tag ids come from the local row and names from the name cache through buildTagName. A null
     * tag id leaves both fields of that block unset.
     */
    private AppTagDto buildTalrevexTag(AppDO appDO, Map<Long, TalrevexAppTagDO> talrevexAppTagDOMap) {
        TalrevexAppTagDO talrevexAppTagDO = talrevexAppTagDOMap.get(appDO.getAppId());
        AppTagDto appTagDto = new AppTagDto();
        appTagDto.setAppId(appDO.getAppId());
        if(talrevexAppTagDO!=null){
            if(talrevexAppTagDO.getFlowTagId()!=null){
                appTagDto.setFlowTagId(talrevexAppTagDO.getFlowTagId());
                appTagDto.setFlowTagName(buildTagName(mediaTagNameCache.getUnchecked(talrevexAppTagDO.getFlowTagId())));
            }
            if(talrevexAppTagDO.getIndustryTagId()!=null){
                appTagDto.setIndustryTagId(talrevexAppTagDO.getIndustryTagId());
                appTagDto.setIndustryTagName(buildTagName(mediaTagNameCache.getUnchecked(talrevexAppTagDO.getIndustryTagId())));
            }
        }
        return appTagDto;
    }


    /**
     * Fetches the full tag library remotely on every call, so each cache miss costs one remote
     * call. The top level is walked with no parent.
     */
    private MediaCacheTagDO cacheBuild(Long tagId){

        List<TagLibraryDto> tagLibraryDtos = remoteMediaTagService.getAll().getResult();
        return foreachBuild(tagId, tagLibraryDtos, null);
    }


    /**
     * Walks the tag tree depth first and writes every node into mediaTagNameCache. It returns the
     * match found at any depth below this level of the list.
     */
    private MediaCacheTagDO foreachBuild(Long cacheKey, List<TagLibraryDto> tagLibraryDtos, Long parentId){
        MediaCacheTagDO mediaCacheTagDO = new MediaCacheTagDO();
        List<Long> childTagIds = Lists.newArrayList();
        for(TagLibraryDto tagLibraryDto : tagLibraryDtos){
            // Example: the library has node 1 with children 2 and 3, and key 2 is loaded. Node 1
            // does not match, so its children are walked with parent 1. Node 2 matches and is a
            // leaf, so the thread slot gets an empty list. The child list becomes [2], then [2,3]
            // after node 3, and is stored under key 1. The match for 2 returns upward and replaces
            // the top level's empty result.
            if(cacheKey != null && cacheKey.equals(tagLibraryDto.getId())){
                mediaCacheTagDO = new MediaCacheTagDO(tagLibraryDto.getTitle(), tagLibraryDto.getId(), tagLibraryDto.getPid());
            }
            mediaTagNameCache.put(tagLibraryDto.getId(), new MediaCacheTagDO(tagLibraryDto.getTitle(), tagLibraryDto.getId(), tagLibraryDto.getPid()));
            List<TagLibraryDto> childs = tagLibraryDto.getChild();
            if(CollectionUtils.isNotEmpty(childs)) {
                MediaCacheTagDO childMatch = foreachBuild(cacheKey, childs, tagLibraryDto.getId());
                if(childMatch.tagId != null){
                    mediaCacheTagDO = childMatch;
                }
            }
            if(parentId != null){
                childTagIds.add(tagLibraryDto.getId());
            }
            // The list handed to the thread slot is the same list this loop keeps appending to, so
            // after the loop it holds every id at this level.
            if(cacheKey.equals(parentId)){
                threadLocal.set(childTagIds);
            }
            if(cacheKey.equals(tagLibraryDto.getId()) && CollectionUtils.isEmpty(childs)){
                threadLocal.set(Collections.emptyList());
            }
            // Nested levels store the shared list under the parent id, rewriting one entry per
            // sibling. Each top-level node stores the still-empty list under its own id, after its
            // children have been walked.
            mediaChildTagCache.put(parentId != null ? parentId : tagLibraryDto.getId(), childTagIds);
        }
        return mediaCacheTagDO;
    }

    @Override
    public void afterPropertiesSet() throws Exception {


    }

    /**
     * Joins the parent title and the tag title with a hyphen, leaving out a parent whose title
     * equals either of the two fixed root titles. For a tag Mobile under parent Games the result
     * is Games-Mobile, and under a root it is Mobile. An unknown id, whose object has null fields,
     * gives the empty string.
     */
    private String buildTagName(MediaCacheTagDO cacheTagDO) {
        if(cacheTagDO==null){
            return "";
        }
        List<String> tagNames = Lists.newArrayListWithCapacity(2);
        if(cacheTagDO.pid != null){
            MediaCacheTagDO parentTagDO = mediaTagNameCache.getUnchecked(cacheTagDO.pid);
            if(!parentTagDO.tagName.equals("流量标签") && !parentTagDO.tagName.equals("行业标签")){
                tagNames.add(parentTagDO.tagName);
            }
        }
        if(cacheTagDO.tagId != null){
            tagNames.add(cacheTagDO.tagName);
        }
        return Joiner.on("-").join(tagNames);
    }

    private class MediaCacheTagDO {

        public String tagName;

        public Long tagId;

        public Long pid;

        public MediaCacheTagDO() { }

        public MediaCacheTagDO(String tagName, Long tagId, Long pid) {
            this.tagName = tagName;
            this.tagId = tagId;
            this.pid = pid;
        }
    }
}
