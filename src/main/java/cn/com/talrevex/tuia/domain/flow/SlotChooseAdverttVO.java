/*
 * Decides whether a slot picks an advert: when the rule is not in effect, every item passes;
 * otherwise the advert id, the account id, the resource tag or any advert tag must be in its
 * configured set.
 */
package cn.com.talrevex.tuia.domain.flow;

import java.util.Set;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import org.apache.commons.collections.CollectionUtils;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Data
public class SlotChooseAdverttVO {

    private Boolean effect;

    private Set<String> shieldTags;

    private Set<Long> advertIds;

    private Set<Long> accountIds;

    public boolean chooseItem(String resourceTag, Set<String> advertTags, Long advertId, Long accountId) {
        // effect must be non-null because it is unboxed; e.g. with effect true, advertIds {5} and
        // advertId 5, this returns true before any tag is checked.
        return !effect ||
                (CollectionUtils.isNotEmpty(advertIds) && advertIds.contains(advertId)) ||
                (CollectionUtils.isNotEmpty(accountIds) && accountIds.contains(accountId)) ||
                (CollectionUtils.isNotEmpty(shieldTags) && ((resourceTag != null && shieldTags.contains(resourceTag)) ||
                        (CollectionUtils.isNotEmpty(advertTags) && advertTags.stream()
                                .anyMatch(t -> shieldTags.contains(t)))));
    }

}
