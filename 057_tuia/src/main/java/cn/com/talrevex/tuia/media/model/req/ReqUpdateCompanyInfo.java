package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

/**
 * 修改公司信息请求
 */
public class ReqUpdateCompanyInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 账户id */
    private Long mediaId;

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }
}
