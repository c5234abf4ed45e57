/*
 * A serializable record of one audit log entry for an article check, linked by articleCheckId to
 * the check and by articleId to the article. It stores the status, image link, reason, reviewer
 * name and create/modify times. Each setter stores its argument unchanged, and each getter returns
 * the stored value, so no defaults, validation or conversions are applied.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.io.Serializable;
import java.util.Date;

public class ArticleCheckLogDto  implements Serializable {

    /**
     * Fixed at 1L, so sender and receiver must keep compatible field layouts; changing this value
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 自增主键
     */
    private Long id;

    /**
     * 检查主键
     */
    private Long articleCheckId;

    /**
     * 资讯ID
     */
    private Long articleId;

    /**
     * 审核状态：0未审核   1审核通过   2审核未通过
     */
    private Integer checkStatus;

    /**
     * 图片连接
     */
    private String imgUrl;

    /**
     * 审核原因
     */
    private String checkReason;


    /**
     * 审核人
     */
    private String checkName;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 更新时间
     */
    private Date gmtModified;


    /**
     * 设置 自增主键
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 获取 自增主键
     */
    public Long getId() {
        return id;
    }

    /**
     * 设置 检查主键
     */
    public void setArticleCheckId(Long articleCheckId) {
        this.articleCheckId = articleCheckId;
    }

    /**
     * 获取 检查主键
     */
    public Long getArticleCheckId() {
        return articleCheckId;
    }

    /**
     * 设置 资讯ID
     */
    public void setArticleId(Long articleId) {
        this.articleId = articleId;
    }

    /**
     * 获取 资讯ID
     */
    public Long getArticleId() {
        return articleId;
    }

    /**
     * 设置 审核状态：0未审核   1审核通过   2审核未通过
     */
    public void setCheckStatus(Integer checkStatus) {
        // No range check is made, so null or integers outside 0, 1 and 2 are kept as given and
        // reach any consumer of the log.
        this.checkStatus = checkStatus;
    }

    /**
     * 获取 审核状态：0未审核   1审核通过   2审核未通过
     */
    public Integer getCheckStatus() {
        return checkStatus;
    }

    /**
     * 设置 图片
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * 获取 图片
     */
    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * 设置 审核原因
     */
    public void setCheckReason(String checkReason) {
        this.checkReason = checkReason;
    }

    /**
     * 获取 审核原因
     */
    public String getCheckReason() {
        return checkReason;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    /**
     * 设置 创建时间
     */
    public void setGmtCreate(Date gmtCreate) {
        // The Date is kept by reference, not copied, so later mutation of the caller's object or
        // of the one returned by the getter changes this entry's create time; gmtModified behaves
        // the same.
        this.gmtCreate = gmtCreate;
    }

    /**
     * 获取 创建时间
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    /**
     * 设置 更新时间
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * 获取 更新时间
     */
    public Date getGmtModified() {
        return gmtModified;
    }
}
