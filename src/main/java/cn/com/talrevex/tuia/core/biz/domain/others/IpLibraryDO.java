/*
 * A Lombok bean for one address range with its province, city, areaCode and isp. Nothing checks
 * that startIpNum is at most endIpNum, and generated equality also calls BaseDO's equals.
 */
package cn.com.talrevex.tuia.core.biz.domain.others;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A range of IP addresses and where it is.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IpLibraryDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long startIpNum;

    private Long endIpNum;

    private String province;

    private String city;

    private Integer areaCode;

    private String isp;
}
