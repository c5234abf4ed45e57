/*
 * Holds per-advert app settings (advert id, application name, package name and a style control
 * code), with Lombok generating accessors, a builder and both constructors.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 广告特殊配置
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AdvertSdkDto extends BaseDto {

    /**
     * Fixed id keeps Java serialization stable while the fields stay unchanged.
     */
    private static final long serialVersionUID = -1296355125114379963L;
    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 应用名称
     */
    private String applicationName;

    /**
     * 包名
     */
    private String packageName;

    /**
     * 样式控制
     */
    private Integer styleControl;

}
