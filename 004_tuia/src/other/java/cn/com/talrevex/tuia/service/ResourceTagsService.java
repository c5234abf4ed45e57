/*
 * Declares a cache of string tag sets per resource id and tag type, with an init step, a refresh
 * for one id, a bulk lookup by id set, and advert ids grouped by request source.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.tuia.advert.enums.ResourceTagsTypeEnum;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

public interface ResourceTagsService {

    Set<String> getResoureTagsDOById(Long id, ResourceTagsTypeEnum resourceTagsTypeEnum);

    void refreshResourceCache(Long id);

    void init() throws TuiaException;

    Map<Long, Set<String>> getResourceTagsMapByIdSet(Set<Long> advertIds, ResourceTagsTypeEnum appTag) throws ExecutionException;

    Map<String, List<Long>> selectAdvertIdsBySource(List<String> request_source) throws ExecutionException;
}
