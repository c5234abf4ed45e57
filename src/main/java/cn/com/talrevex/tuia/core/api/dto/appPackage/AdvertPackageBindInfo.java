/*
 * Holds the packages already bound to an advert in two lists, one for orientation and one for flow
 * limits. Both lists hold AppPackageManagerDTO entries, and Lombok generates the accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.appPackage;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Title: AdvertPackageBindInfo
 * Description: 委托方向投放 已经绑定的内容包信息
 */
@Data
@ToString
public class AdvertPackageBindInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    //委托方向投放信息
    private List<AppPackageManagerDTO> appOrientationPackageList;
    //流量限制
    private List<AppPackageManagerDTO> appFlowLimitPackageList;
}
