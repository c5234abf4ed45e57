/*
 * Carries an edit of an account's base details. Validation requires a non-blank companyName and
 * linkman but puts no constraint on mediaId.
 */
package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 修改账户基本信息请求
 */
public class ReqUpdateAccountBase implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 公司名称 */
    @NotBlank(message = "公司名称不能为空")
    private String companyName;

    /** 联系人 */
    @NotBlank(message = "联系人不能为空")
    private String linkman;

    /** 账户id */
    private Long mediaId;

    /**
     * mediaId may be null after validation, so whatever sets or reads the target account has to
     * supply or check it.
     */
    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }
}
