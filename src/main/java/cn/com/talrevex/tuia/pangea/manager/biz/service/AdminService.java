/*
 * Resolves admin ids to names, and name fragments to admin ids, by calling the remote admin
 * service. It returns empty collections rather than null when there is nothing to look up or
 * nothing comes back. Both methods share only the optionally injected remote client.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.service;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdminService {

    /**
     * With required set to false, the bean can start without a remote client, and this field then
     * stays null.
     */
    @Autowired(required = false)
    private RemoteAdminService remoteAdminService;

    public Map<Long, String> getAdminNameByIds(Set<Long> ids){
        // A null or empty id set returns at once without making a remote call.
        if(CollectionUtils.isEmpty(ids)) {
            return Collections.emptyMap();
        }
        List<AdminDto> adminDtos = remoteAdminService.batchFindAdminByIds(Lists.newArrayList(ids));
        if(CollectionUtils.isEmpty(adminDtos)) {
            return Collections.emptyMap();
        }
        // The merge function keeps the first name seen for a repeated id, so a response holding id
        // 7 twice yields one entry instead of an IllegalStateException.
        return adminDtos.stream().collect(Collectors.toMap(e -> e.getId(),e -> e.getName(),(oldVal, currVal) -> oldVal));
    }

    public Set<Long> getIdsByNameLike(String name){
        // The name fragment is passed on unchanged; a null or empty result becomes an empty set.
        List<AdminDto> nameLikeList = remoteAdminService.findByNameLike(name);
        if(CollectionUtils.isNotEmpty(nameLikeList)){
            return nameLikeList.stream().map(AdminDto::getId).collect(Collectors.toSet());
        }

        return Collections.emptySet();
    }
}
