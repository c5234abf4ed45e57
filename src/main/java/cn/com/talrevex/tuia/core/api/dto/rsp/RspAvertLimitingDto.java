/*
 * Pairs an appId with the Integer ifAppPackage code; both stay null until set.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspAvertLimitingDto implements Serializable {

    private static final long serialVersionUID = 506316990995611571L;

    private Long appId;

    private Integer ifAppPackage;
}
