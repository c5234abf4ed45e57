/*
 * Fills display names onto daily package-advert rows: it gathers package, advert and account ids
 * from the rows, turns each id set into an id-to-name map through the package, advert and account
 * services, then writes package, advert, company and agent names back onto each row. The lookups
 * can also be called alone; each takes an id set and, when that set is empty, collects the ids
 * from the rows, returning an empty map when none remain.
 */
package cn.com.talrevex.tuia.core.biz.handler;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.data.DataBaseDto;
import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AllNameHandler {

    @Autowired
    protected AdvertService advertService;
    @Autowired
    protected AccountService accountService;
    @Autowired
    protected AdvertOrientationPackageService advertOrientationPackageService;

    /**
     * Does nothing for a null or empty list, or when the first row is not a PackageAdvertDayDto;
     * only the first element is checked, so the whole list is then treated as package rows.
     */
    public    void    setPkgAdvertCompanyAgentName(List<? extends DataBaseDto> baseDtos) throws TuiaCoreException {
        if(CollectionUtils.isEmpty(baseDtos)){
            return;
        }
        Set<Long> pkgIds = Sets.newHashSet();
        Set<Long> advertIds = Sets.newHashSet();
        Set<Long> companyIds = Sets.newHashSet();
        if(baseDtos.get(0) instanceof PackageAdvertDayDto){
            List<PackageAdvertDayDto> dtos = (List<PackageAdvertDayDto>)baseDtos;
            // Package ids are gathered here, so getPkgName uses them as given, while the advert
            // and company sets stay empty and the lookups collect those ids from the rows.
            dtos.forEach(v->  pkgIds.add(v.getAdvertPackageId()));
            Optional<Map<Long, String>> pkgNameMap = Optional.ofNullable(getPkgName(baseDtos, pkgIds));
            // empty id sets are filled from the dtos inside the lookups
            Optional<Map<Long, String>> advertNameMap = Optional.ofNullable(getAdvertName(baseDtos, advertIds));

            // companyIds is still empty because the lookups collect into new sets and never fill
            // the one passed in, so the company and agent lookups each gather the account ids and
            // query the account service separately.
            Optional<Map<Long, String>> companyNameMap = Optional.ofNullable(getCompanyName(baseDtos, companyIds));
            Optional<Map<Long, JSONObject>> agentNameMap = Optional.ofNullable(getAgentName(baseDtos, companyIds));

            dtos.forEach(v-> {
                // A package id the service did not return maps to null, which the Optional turns
                // into the default label; for example, a row with package id 3 against a map
                // holding only id 5 gets "默认".
                v.setOrientPackageName(pkgNameMap.map(name -> name.get(v.getAdvertPackageId())).orElse("默认"));
                // Every lookup returns a non-null map, so get() always finds a value; an advert or
                // account id missing from its map leaves the row's name null, with no default.
                v.setAdvertName(advertNameMap.get().get(v.getAdvertId()));
                v.setCompanyName(companyNameMap.get().get(v.getAccountId()));
                // Agent fields are set only when the agent lookup has an entry for the account.
                if (!MapUtils.isEmpty(agentNameMap.get()) && agentNameMap.get().get(v.getAccountId()) != null) {
                    v.setAgentCompanyName(agentNameMap.get().get(v.getAccountId()).getString("agentName"));
                    v.setAgentId(agentNameMap.get().get(v.getAccountId()).getLong("agentId"));
                }
            });
            return;
        }
        return;
    }

    /**
     * Maps each account id to a JSON object with agentId and agentName keys, built from the
     * accounts the service returns; an empty id set is replaced by the rows' account ids, and an
     * empty map comes back when none remain.
     */
    public Map<Long, JSONObject> getAgentName(List baseDtos, Set<Long> paramCompanyIds) throws TuiaCoreException{
        Optional<Set<Long>> companyIds = Optional.ofNullable(paramCompanyIds);
        if(companyIds.isPresent()&&CollectionUtils.isEmpty(companyIds.get())){
            companyIds = getCompanyIds(baseDtos);
        }
        if(companyIds.isPresent()&& CollectionUtils.isEmpty(companyIds.get())){
            return  Maps.newHashMapWithExpectedSize(0);
        }
        List<AccountDto> dtos = accountService.selectIdsByAccountIdNameEmail(new ArrayList<>(companyIds.get()),null,0,null,null);
        Map<Long, JSONObject> retMap = Maps.newHashMap();
        // If the service returns the same account id twice, the later entry replaces the earlier
        // one.
        dtos.forEach(v-> {
            JSONObject jo = new JSONObject();
            jo.put("agentId",v.getAgentId());
            jo.put("agentName",v.getAgentCompanyName());
            retMap.put(v.getId(), jo);
        });
        return retMap;
    }

    /**
     * Same id handling as getAgentName, but maps each account id to its name from the base-info
     * query; for example, rows with account ids 7, 7 and 9 query {7, 9}, and if only 7 comes back,
     * rows for 9 get a null company name.
     */
    public Map<Long, String> getCompanyName(List baseDtos, Set<Long> paramCompanyIds) throws TuiaCoreException{
        Optional<Set<Long>> companyIds = Optional.ofNullable(paramCompanyIds);
        if(companyIds.isPresent()&&CollectionUtils.isEmpty(companyIds.get())){
            companyIds = getCompanyIds(baseDtos);
        }
        if(companyIds.isPresent()&& CollectionUtils.isEmpty(companyIds.get())){
            return  Maps.newHashMapWithExpectedSize(0);
        }
        List<BaseAccountDto> dtos = accountService.selectAccountBaseInfoByIds(new ArrayList<>(companyIds.get()));
        Map<Long, String> retMap = Maps.newHashMap();
        dtos.forEach(v-> {
            String s = retMap.put(v.getId(), v.getName());
        });
        return retMap;
    }

    /**
     * collect never returns null, so this Optional is always present; the HashSet drops duplicate
     * ids.
     */
    private Optional<Set<Long>> getCompanyIds(List<DataBaseDto> baseDtos){
        return  Optional.ofNullable(baseDtos.stream().
                collect(() -> new HashSet<>(), (list, item) -> list.add(item.getAccountId()), (list1, list2) -> list1.addAll(list2)));
    }

    public Map<Long, String> getAdvertName(List baseDtos, Set<Long> paramAdvertIds) throws TuiaCoreException{
        Optional<Set<Long>> advertIds = Optional.ofNullable(paramAdvertIds);
        if(advertIds.isPresent()&&CollectionUtils.isEmpty(advertIds.get())){
            advertIds = getAdvertIds(baseDtos);
        }
        if(advertIds.isPresent()&& CollectionUtils.isEmpty(advertIds.get())){
            return  Maps.newHashMapWithExpectedSize(0);
        }
        List<AdvertDto>  dtos =advertService.getAdvertsByIds(new ArrayList<>(advertIds.get()));
        Map<Long, String> retMap = Maps.newHashMap();
        dtos.forEach(v-> {
            String s = retMap.put(v.getId(), v.getName());
        });
        return retMap;
    }

    private Optional<Set<Long>> getAdvertIds(List<DataBaseDto> baseDtos){
        return  Optional.ofNullable(baseDtos.stream().
                collect(() -> new HashSet<>(), (list, item) -> list.add(item.getAdvertId()), (list1, list2) -> list1.addAll(list2)));
    }

    /**
     * Unlike the other lookups, this one also returns an empty map when getPkgIds yields an empty
     * Optional, which happens for an empty row list or for rows that are not PackageAdvertDayDto.
     */
    public Map<Long, String> getPkgName(List baseDtos, Set<Long> paramPkgIds) throws TuiaCoreException{
        Optional<Set<Long>> pkgIds = Optional.ofNullable(paramPkgIds);
        if(pkgIds.isPresent()&&CollectionUtils.isEmpty(pkgIds.get())){
            pkgIds = getPkgIds(baseDtos);
        }
        if(!pkgIds.isPresent()|| CollectionUtils.isEmpty(pkgIds.get())){
            return  Maps.newHashMapWithExpectedSize(0);
        }
        List<AdvertOrientationPackageDto> pkgDtos = advertOrientationPackageService.selectByIds(new ArrayList<>(pkgIds.get()));
        Map<Long, String> retMap = Maps.newHashMap();
        pkgDtos.forEach(v-> {
            String s = retMap.put(v.getId(), v.getPackageName());
        });

        return retMap;
    }
    private Optional<Set<Long>> getPkgIds(List baseDtos){
        if(CollectionUtils.isEmpty(baseDtos)){
            return Optional.empty();
        }
        if(baseDtos.get(0) instanceof PackageAdvertDayDto){
            List<PackageAdvertDayDto> pkgDtos = baseDtos;
            return  Optional.ofNullable(pkgDtos.stream().
                    collect(() -> new HashSet<>(), (list, item) -> list.add(item.getAdvertPackageId()), (list1, list2) -> list1.addAll(list2)));
        }
        return Optional.empty();
    }

}
