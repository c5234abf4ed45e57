/*
 * Resolves industry and flow tags for apps and finds apps by tag, combining a remote media tag
 * service with a local app tag table. Apps with source 1 take their tags from the remote service;
 * apps with source 0 take tag ids from local rows and get the names from a tag tree. On each cache
 * load the whole tree is fetched from the remote service and walked recursively. The walk fills
 * two shared Guava caches: one from tag id to title and parent, one from parent id to its direct
 * child ids. A thread-local list carries the loading key's child ids out of the walk to the child
 * cache's loader.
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
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppTagServiceImpl implements AppTagService, InitializingBean{

    @Autowired
    private TalrevexAppTagDAO talrevexAppTagDAO;

    @Resource
    private RemoteMediaTagService remoteMediaTagService;

    @Autowired
    private AppService appService;

    /**
     * Set by foreachBuild and read by the child-tag loader right after cacheBuild returns, so the
     * read must happen on the same thread before another walk runs there.
     */
    private ThreadLocal<List<Long>> threadLocal = new ThreadLocal<>();

    /**
     * Maps a tag id to its title, id and parent id; entries refresh after 30 minutes and expire
     * after an hour. Each load walks the whole library and puts every tag, so one miss fills the
     * cache for all tags. An id absent from the tree maps to an all-null entry.
     */
    private final LoadingCache<Long, MediaCacheTagDO> mediaTagNameCache =  CacheBuilder.newBuilder()
            .initialCapacity(500)
            .recordStats()
            .refreshAfterWrite(30, TimeUnit.MINUTES)
            .expireAfterWrite(1, TimeUnit.HOURS)
            .build(new CacheLoader<Long, MediaCacheTagDO>() {
                @Override
                public MediaCacheTagDO load(Long key) throws Exception {
                    return cacheBuild(key);
                }
            });

    /**
     * Maps a tag id to the ids of its direct children only, with grandchildren excluded; filled by
     * its own loader and also as a side effect of every tree walk.
     */
    private final LoadingCache<Long, List<Long>> mediaChildTagCache =  CacheBuilder.newBuilder()
            .initialCapacity(500)
            .recordStats()
            .refreshAfterWrite(30, TimeUnit.MINUTES)
            .expireAfterWrite(1, TimeUnit.HOURS)
            .build(new CacheLoader<Long, List<Long>>() {
                @Override
                public List<Long> load(Long key) throws Exception {
                    // Cleared first so a value left by an earlier load on this pooled thread
                    // cannot be returned for this key. A key missing from the tag tree gets an
                    // empty list.
                    threadLocal.remove();
                    cacheBuild(key);
                    List<Long> childTagIds = threadLocal.get();
                    return childTagIds != null ? childTagIds : Collections.<Long>emptyList();
                }
            });

    @Override
    public void addTalrevexAppTag(TalrevexAppTagDO talrevexAppTagDO) {
        talrevexAppTagDAO.insert(talrevexAppTagDO);
    }


    @Override
    public Map<Long, TalrevexAppTagDO> getTalrevexTagMapByAppIds(List<Long> appIds) {
        List<TalrevexAppTagDO> talrevexAppTagDOS = talrevexAppTagDAO.selectByAppIds(appIds);
        // If two rows share an app id, toMap throws IllegalStateException, unlike the merging maps
        // in getAppTagByAppIds.
        return talrevexAppTagDOS.stream().collect(Collectors.toMap(TalrevexAppTagDO::getAppId,r->r));
    }

    @Override
    public Map<Long, AppTagDto> getAppTagByAppIds(List<Long> appIds) {
        Map<Long, AppTagDto> appNameMap = Maps.newHashMap();
        if(CollectionUtils.isEmpty(appIds)){
            return appNameMap;
        }
        // Duplicates are dropped through a set, so the caller's order is not kept and batch sizes
        // count distinct ids.
        appIds = Lists.newArrayList(Sets.newHashSet(appIds));
        List<AppDO> appDOList = new ArrayList<>();
        // A TuiaCoreException leaves the app list empty, so the method then returns an empty map
        // even though the tags are still fetched.
        try{
            appDOList = appService.selectListByAppIds(appIds);
        }catch (TuiaCoreException e){

        }

        int size = appIds.size();

        List<MediaTagDto> industryTagDtos = Lists.newArrayListWithExpectedSize(size);
        List<MediaTagDto> flowTagDtos = Lists.newArrayListWithExpectedSize(size);
        List<TalrevexAppTagDO> talrevexAppTagDOS = Lists.newArrayListWithExpectedSize(size);

        //超过1万，分组获取
        if(size >= 10000){
            // Ceiling of size over 5000: for 12001 ids, times is 3 and the slices are 0–5000,
            // 5000–10000 and 10000–12001, the last clipped to size by the following lines.
            int times = size % 5000 > 0 ? (size / 5000 + 1) : (size / 5000);
            for(int i = 0; i <= times - 1; i++){
                int fromIndex = i * 5000;
                int endIndex = (i + 1) * 5000;
                endIndex = endIndex >= size ? size : endIndex;
                List<Long> tempAppIds = appIds.subList(fromIndex,endIndex);

                // Block type 1 yields industry tags and 2 yields flow tags, matching how the two
                // lists feed buildTuiaTag.
                List<MediaTagDto> industryTagTempList = remoteMediaTagService.getByIdsAndBlock(tempAppIds,1).getResult();
                List<MediaTagDto> flowTagTempList = remoteMediaTagService.getByIdsAndBlock(tempAppIds,2).getResult();
                List<TalrevexAppTagDO> talrevexAppTagTempList = talrevexAppTagDAO.selectByAppIds(tempAppIds);

                industryTagDtos.addAll(industryTagTempList);
                flowTagDtos.addAll(flowTagTempList);
                talrevexAppTagDOS.addAll(talrevexAppTagTempList);
            }

        }else {
            // Below 10000 distinct ids, each of the three lookups goes out as a single call.
            industryTagDtos = remoteMediaTagService.getByIdsAndBlock(appIds,1).getResult();
            flowTagDtos = remoteMediaTagService.getByIdsAndBlock(appIds,2).getResult();
            talrevexAppTagDOS = talrevexAppTagDAO.selectByAppIds(appIds);

        }

        Map<Long, MediaTagDto> industryTagMap = Maps.newHashMap();
        Map<Long, MediaTagDto> flowTagMap = Maps.newHashMap();
        Map<Long, TalrevexAppTagDO> talrevexAppTagDOMap = Maps.newHashMap();

        if(CollectionUtils.isNotEmpty(industryTagDtos)){
            // If the service returns several tags for one app, the last one wins.
            industryTagMap = industryTagDtos.stream().collect(Collectors.toMap(MediaTagDto::getAppId,r->r,(o1, n) -> n, HashMap::new));
        }

        if(CollectionUtils.isNotEmpty(flowTagDtos)) {
            flowTagMap = flowTagDtos.stream().collect(Collectors.toMap(MediaTagDto::getAppId, r -> r,(o1, n) -> n,HashMap::new));
        }

        if(CollectionUtils.isNotEmpty(talrevexAppTagDOS)){
            talrevexAppTagDOMap = talrevexAppTagDOS.stream().collect(Collectors.toMap(TalrevexAppTagDO::getAppId, r -> r,(o1, n) -> n,HashMap::new));
        }

        AppTagDto appTagDto ;
        // Only apps returned by appService appear in the result; an app whose source is neither 0
        // nor 1 still gets an entry holding an empty AppTagDto.
        for(AppDO appDO:appDOList){
            appTagDto = new AppTagDto();
            if(appDO.getAppSource() == 1){
                //推啊应用标签
                appTagDto = buildTuiaTag(appDO, industryTagMap, flowTagMap);
            }
            if(appDO.getAppSource() == 0){
                //内部应用标签
                appTagDto = buildTalrevexTag(appDO, talrevexAppTagDOMap);
            }
            appNameMap.put(appDO.getAppId(),appTagDto);
        }
        return appNameMap;
    }

    /**
     * 通过标签获取appids
     * @param tagId
     * @param blockType
     * @return
     */
    @Override
    public List<Long> getAppIdsByTagId(Long tagId ,Integer blockType){
        List<Long> appIds = remoteMediaTagService.getAppIdsByTag(tagId).getResult();

        List<Long> tagIds = Lists.newArrayList();
        tagIds.add(tagId);

        // Direct children of the tag are matched too; a tag absent from the tree adds nothing.
        List<Long> childIds = mediaChildTagCache.getUnchecked(tagId);
        tagIds.addAll(childIds);

        // blockType 1 searches local industry tag ids and any other value searches flow tag ids;
        // blockType must be non-null. Local app ids are appended after the remote ones without
        // removing duplicates.
        List<TalrevexAppTagDO> talrevexAppTagDOS = blockType.equals(1) ? talrevexAppTagDAO.selectByIndustryTagIds(tagIds) :
                talrevexAppTagDAO.selectByFlowTagIds(tagIds);
        if(CollectionUtils.isNotEmpty(talrevexAppTagDOS)){
            talrevexAppTagDOS.forEach(talrevexAppTagDO -> appIds.add(talrevexAppTagDO.getAppId()));
        }
        return appIds;
    }

    /**
     * A field stays null when the app has no remote tag of that kind.
     */
    private AppTagDto buildTuiaTag(AppDO appDO, Map<Long, MediaTagDto> industryTagMap, Map<Long, MediaTagDto> flowTagMap) {
        AppTagDto appTagDto = new AppTagDto();
        appTagDto.setAppId(appDO.getAppId());
        MediaTagDto industryTag = industryTagMap.get(appDO.getAppId());
        MediaTagDto flowTag = flowTagMap.get(appDO.getAppId());
        if(flowTag != null){
            appTagDto.setFlowTagId(flowTag.getTagId());
            appTagDto.setFlowTagName(flowTag.getTitle());
        }

        if(industryTag != null){
            appTagDto.setIndustryTagId(industryTag.getTagId());
            appTagDto.setIndustryTagName(industryTag.getTitle());
        }

        return appTagDto;
    }

    /**
     * Local rows hold only tag ids; names come from the tag cache, so a cache miss for either id
     * triggers a full tree fetch.
     */
    private AppTagDto buildTalrevexTag(AppDO appDO, Map<Long, TalrevexAppTagDO> talrevexAppTagDOMap) {
        TalrevexAppTagDO talrevexAppTagDO = talrevexAppTagDOMap.get(appDO.getAppId());
        AppTagDto appTagDto = new AppTagDto();
        appTagDto.setAppId(appDO.getAppId());
        if(talrevexAppTagDO != null){
            if(talrevexAppTagDO.getFlowTagId() != null){
                appTagDto.setFlowTagId(talrevexAppTagDO.getFlowTagId());
                // The flow tag and the industry tag are both optional.
                appTagDto.setFlowTagName(buildTagName(mediaTagNameCache.getUnchecked(talrevexAppTagDO.getFlowTagId())));
            }
            if(talrevexAppTagDO.getIndustryTagId() != null){
                appTagDto.setIndustryTagId(talrevexAppTagDO.getIndustryTagId());
                appTagDto.setIndustryTagName(buildTagName(mediaTagNameCache.getUnchecked(talrevexAppTagDO.getIndustryTagId())));
            }
        }
        return appTagDto;
    }

    @Override
    public String getTalrevexAppTagName(Long appTagId) {
        // An unknown id yields an empty string, since its cache entry has a null tagId and a null
        // pid.
        return buildTagName(mediaTagNameCache.getUnchecked(appTagId));
    }



    /**
     * Always fetches the full tag library. It returns the entry for tagId, while the walk also
     * fills both caches and the thread-local.
     */
    private MediaCacheTagDO cacheBuild(Long tagId) {
        List<TagLibraryDto> tagLibraryDtos =  remoteMediaTagService.getAll().getResult();
        MediaCacheTagDO mediaCacheTagDO = foreachBuild(tagId,tagLibraryDtos,null);
        return mediaCacheTagDO;
    }

    /**
     * Walks one level of the tree and recurses into each node's children with that node as the
     * parent. Returns the node whose id equals cacheKey at this level or below, or an all-null
     * entry if none matches. cacheKey must be non-null because it is compared with equals.
     */
    private MediaCacheTagDO foreachBuild(Long cacheKey,List<TagLibraryDto> tagLibraryDtos, Long parentId) {

        MediaCacheTagDO mediaCacheTagDO = new MediaCacheTagDO();
        // Collects this level's ids. The same list object is handed to the thread-local and the
        // child cache while it is still growing, so both see the full level once the loop ends.
        List<Long> childTagIds = Lists.newArrayList();

        for (TagLibraryDto tagLibraryDto : tagLibraryDtos) {
            if(cacheKey != null){
                if(cacheKey.equals(tagLibraryDto.getId())){
                    mediaCacheTagDO = new MediaCacheTagDO(tagLibraryDto.getTitle(), tagLibraryDto.getId(), tagLibraryDto.getPid());
                }
            }
            mediaTagNameCache.put(tagLibraryDto.getId(),
                    new MediaCacheTagDO(tagLibraryDto.getTitle(), tagLibraryDto.getId(), tagLibraryDto.getPid()));

            List<TagLibraryDto> childs = tagLibraryDto.getChild();
            if(CollectionUtils.isNotEmpty(childs)){
               MediaCacheTagDO childMatch = foreachBuild(cacheKey,childs,tagLibraryDto.getId());
               // A null tagId marks that the subtree had no match, so an earlier match at this
               // level is kept.
               if(childMatch.tagId != null){
                   mediaCacheTagDO = childMatch;
               }
            }
            // Top-level ids are never recorded, since they have no parent to be listed under.
            if(parentId!=null){
               childTagIds.add(tagLibraryDto.getId());
            }
            // When this level holds the children of cacheKey, its list is handed to the loader;
            // for key 5 with children 8 and 9, the thread-local ends up holding [8, 9].
            if(cacheKey.equals(parentId)){
                threadLocal.set(childTagIds);
            }

            // A matching leaf gets an empty child list, so the loader returns an empty list and
            // not a value from an earlier walk.
            if(cacheKey.equals(tagLibraryDto.getId()) && CollectionUtils.isEmpty(childs)){
                threadLocal.set(Collections.emptyList());
            }
            // Nested levels are keyed by their parent id.
            if(parentId != null){
                mediaChildTagCache.put(parentId,childTagIds);
            }

        }
        return mediaCacheTagDO;
    }


    @Override
    public void afterPropertiesSet() throws Exception {
    }
    

    /**
     * 获取标签绝对名称
     * 
     * @param cacheTagDO
     * @return
     */
    private String buildTagName(MediaCacheTagDO cacheTagDO) {
        if (cacheTagDO == null) {
            return "";
        }

        List<String> tagNames = Lists.newArrayListWithCapacity(2);

        // Prefixes the parent title unless the parent carries one of the two root category names.
        // So a tag under a root category gives just its own title, and "Football" under "Sports"
        // gives "Sports-Football".
        if(cacheTagDO.pid!=null){
            MediaCacheTagDO parentTagDO = mediaTagNameCache.getUnchecked(cacheTagDO.pid);
            if(!parentTagDO.tagName.equals("流量标签") && !parentTagDO.tagName.equals("行业标签")){
                tagNames.add(parentTagDO.tagName);
            }
        }

        // An all-null entry for an unknown id adds nothing here, which gives an empty string.
        if (cacheTagDO.tagId!=null) {
            tagNames.add(cacheTagDO.tagName);
        }

        return Joiner.on("-").join(tagNames);
    }

    /**
     * Cache value for one tag; the no-arg form has all fields null and serves as the "not found"
     * result of a tree walk.
     */
    private class MediaCacheTagDO{
        public String tagName;
        public Long tagId;
        public Long pid;

        public MediaCacheTagDO(){}
        public MediaCacheTagDO(String tagName, Long tagId, Long pid) {
            this.tagName = tagName;
            this.tagId = tagId;
            this.pid = pid;
        }
    }

}
