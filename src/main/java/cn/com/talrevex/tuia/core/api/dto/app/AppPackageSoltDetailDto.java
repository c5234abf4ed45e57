/*
 * Extends the app slot response with the app package id and the app's name, source, status and
 * tag.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppSlotDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * callSuper makes equals and hashCode include the inherited RspAppSlotDto fields as well as the
 * ones below.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppPackageSoltDetailDto extends RspAppSlotDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appPackageId;

    private String appName;

    private Integer appSource;

    private Integer appStatus;

    private String appTag;
}
