/*
 * Holds advert ids and account ids for one list; an advert counts as listed when its own id or its
 * account's id is in the matching set.
 */
package cn.com.talrevex.tuia.domain.flow;

import java.util.Set;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * 不需要计划层，只需要广告+账户的屏蔽和购买
 */
@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class MediaList {

    private Set<Long> advertIdSet;

    private Set<Long> accountIdSet;

    /**
     * Null ids never match; each set must be non-null whenever its id is non-null.
     */
    public Boolean isAdvertInList(Long advertId, Long accountId){
        return (null != advertId && advertIdSet.contains(advertId))
                ||
                (null != accountId && accountIdSet.contains(accountId));
    }
}
