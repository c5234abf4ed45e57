/*
 * Request bean pairing a service id with a URL type number, both stored as given with no checks.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.io.Serializable;

public class WechatUrlAddDto implements Serializable {

    /**
     * Fixed id keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = -6615831303914413197L;

    /**
     * 服务中心id
     */
    private Long serviceId;

    /**
     * 微信url类型  1 跳新的页面
     */
    private Integer urlType;

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Per the field's comment, 1 means opening a new page; no other value is checked or rejected
     * here.
     */
    public Integer getUrlType() {
        return urlType;
    }

    public void setUrlType(Integer urlType) {
        this.urlType = urlType;
    }
}
