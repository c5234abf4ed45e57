/*
 * Lombok-built record tying an advert and an orientation package id to a diagnosis result and the
 * diagnosis version, for curDate.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import java.util.Date;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An advert whose consumption looks abnormal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertConsumeExceptionDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private String diagnoseResult;

    private String diagnoseVersion;

    private Long orientPkgId;

    private Date curDate;
}
