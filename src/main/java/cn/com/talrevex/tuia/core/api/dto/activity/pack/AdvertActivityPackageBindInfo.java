/*
 * Serializable pair of ActivityPackageManagerDTO lists, one for orientation packages and one for
 * flow-limit packages; Lombok generates the getters and setters.
 */
package cn.com.talrevex.tuia.core.api.dto.activity.pack;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AdvertActivityPackageBindInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private List<ActivityPackageManagerDTO> appOrientationPackageList;

    private List<ActivityPackageManagerDTO> appFlowLimitPackageList;
}
