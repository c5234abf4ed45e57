/*
 * A link row pairing one layered strategy id with one app package id.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * An app package under a layered strategy.
 */
@Data
public class LayeredStrategyAppPkgDO extends BaseDO {

    private static final long serialVersionUID = 697038423512550145L;

    private Long strategyId;

    private Long pkgId;
}
