package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

/**
 * 修改账户基本信息请求
 */
public class ReqUpdateAccountBase implements Serializable {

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
