/*
 * Serializable per-account outcome; Lombok @Data generates its getters, setters, equals, hashCode
 * and toString.
 */
package cn.com.talrevex.tuia.core.api.vo;

import lombok.Data;

import java.io.Serializable;

/**
 * 修改数据权限并变更账户主体的结果
 */
@Data
public class UpdateMainTypeVO implements Serializable {

    private static final long serialVersionUID = -4460157530811379617L;

    private Long accountId;

    private Boolean isSuccess;

    private String desc;
}
