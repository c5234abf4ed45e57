/*
 * Mutable holder, with Lombok getters and setters, for shielding settings: banned tags, shielded
 * URLs, material tags, a flow type and flags.
 */
package cn.com.talrevex.tuia.domain.model;

import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Set;

@Getter
@Setter
public class ShieldStrategyVO {
    private List<String> appBannedTags;

    private Set<String> shieldUrls;

    private Set<String> shieldMaterialTags;

    Integer flowType;

    Boolean luckyBag;

    Boolean handledSlot; // 需要特殊处理逻辑的广告位
}
