/*
 * Account query with user type, check, freeze and email status values, a gmtCreateStart Date, a
 * userTypes list, an email and a companyName.
 */
package cn.com.talrevex.tuia.core.api.dto.req.account;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
@NoArgsConstructor
public class AccountDetailQueryDto implements Serializable {

    private static final long serialVersionUID = -34208881543436477L;

    private Integer userType;

    private Integer checkStatus;

    private Integer freezeStatus;

    private Date gmtCreateStart;

    private List<Integer> userTypes;

    private String email;

    private String companyName;

    private Integer emailStatus;

    /**
     * Sets only userType; userTypes and every other field stay null.
     */
    public AccountDetailQueryDto(Integer userType) {
        this.userType = userType;
    }
}
