/*
 * Account edit request carrying the id to change plus licence, company, email, contact and mailbox
 * details, a putStatus and remarks. The text fields are plain Strings with no length or format
 * checks here.
 */
package cn.com.talrevex.tuia.core.api.dto.req.account;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqAccountEditDto implements Serializable {

    private static final long serialVersionUID = 938041818038812484L;

    private String businessLicenseId;

    private String businessLicenseName;

    private String businessLicenseUrl;

    private String companyAddress;

    private String companyName;

    private String email;

    private Long id;

    private String linkman;

    private String linkmanPhone;

    private String linkmanQQ;

    private Integer putStatus;

    private String receivingMailbox;

    private String remarks;
}
