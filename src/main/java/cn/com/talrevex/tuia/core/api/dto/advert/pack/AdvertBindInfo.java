/*
 * Carries the orientation packages and flow-limit packages an advert matched, as two lists of
 * package DTOs; Lombok generates the accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.pack;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AdvertBindInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<AdvertPackageManagerDTO> advertOrientationPackageList;        // 命中的广告定向包列表
    private List<AdvertPackageManagerDTO> advertFlowLimitPackageList;          // 命中的广告限流包列表

}
