/*
 * Per-app targeting row with one app id, advert id and package id; Lombok generates its accessors,
 * constructors and builder.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class AutoAdvertTargetAppDO extends BaseDO {
    private Long appId;

    private Long advertId;

    private Long orientPkgId;
}
