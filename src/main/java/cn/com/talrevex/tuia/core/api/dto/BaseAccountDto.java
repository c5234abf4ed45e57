/*
 * An account can be built empty or from id, email and name. agentId, accountLevel and
 * accountLevelNum stay null until they are set, and Lombok equality compares all six fields.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 账户基本信息: 账户ID、登录邮箱、名称(公司名)
 */
@Data
@NoArgsConstructor
public class BaseAccountDto implements Serializable {

    private static final long serialVersionUID = 7760842311952170126L;

    /** 账户ID */
    private Long id;

    /** 登录邮箱 */
    private String email;

    /** 名称(公司名) */
    private String name;

    /** 代理商ID */
    private Long agentId;

    /** 账户层级 */
    private Integer accountLevel;

    /** 账户层级路径 */
    private String accountLevelNum;

    /**
     * Constructor for the three identifying fields only; the agent and level fields are left null.
     */
    public BaseAccountDto(Long id, String email, String name) {
        this.id = id;
        this.email = email;
        this.name = name;
    }
}
