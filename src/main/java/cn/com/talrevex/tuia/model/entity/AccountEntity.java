/*
 * Holds one account's id, company, level, user type, role, agent and op count, with a Lombok
 * no-argument constructor, getters and setters.
 */
package cn.com.talrevex.tuia.model.entity;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
public class AccountEntity {

    private Long id;

    private String companyName;

    private Integer accountLevel;

    private Integer userType;

    private Integer roleId;

    private Long agentId;

    private Integer opCount;
}
