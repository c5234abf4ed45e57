/*
 * Holds an ad container as three strings: source URL, content URL and title. The setters store
 * values unchecked. Two instances are equal when all three strings are equal, with null matching
 * only null, and hashCode is built from the same fields.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req;

/**
 * 广告容器信息
 */
public class ResInfo {

    /**
     * 广告的源码对应的URL
     */
    private String src_url;

    /**
     * 广告内容对应的URL
     */
    private String res_url;

    /**
     * 广告容器title
     */
    private String res_title;

    public String getSrc_url() {
        return src_url;
    }

    public String getRes_url() {
        return res_url;
    }

    public String getRes_title() {
        return res_title;
    }

    public void setSrc_url(String src_url) {
        this.src_url = src_url;
    }

    public void setRes_url(String res_url) {
        this.res_url = res_url;
    }

    public void setRes_title(String res_title) {
        this.res_title = res_title;
    }

    /**
     * Returns false at the first differing field, checked in the order source URL, content URL,
     * then title.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ResInfo)) return false;
        ResInfo other = (ResInfo) o;
        // Calling canEqual on the other object keeps the result the same whichever side equals is
        // called on, even when a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        Object this$src_url = this.getSrc_url();
        Object other$src_url = other.getSrc_url();
        if (this$src_url == null ? other$src_url != null : !this$src_url.equals(other$src_url)) return false;
        Object this$res_url = this.getRes_url();
        Object other$res_url = other.getRes_url();
        if (this$res_url == null ? other$res_url != null : !this$res_url.equals(other$res_url)) return false;
        Object this$res_title = this.getRes_title();
        Object other$res_title = other.getRes_title();
        if (this$res_title == null ? other$res_title != null : !this$res_title.equals(other$res_title)) return false;
        return true;
    }

    /**
     * This version accepts any ResInfo; a subclass may override it to restrict equality to its own
     * type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ResInfo;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and for each field multiplies by 59 and adds the string's hash, or 43 for
        // null. With all three fields null this gives ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        Object $src_url = this.getSrc_url();
        result = result * PRIME + ($src_url == null ? 43 : $src_url.hashCode());
        Object $res_url = this.getRes_url();
        result = result * PRIME + ($res_url == null ? 43 : $res_url.hashCode());
        Object $res_title = this.getRes_title();
        result = result * PRIME + ($res_title == null ? 43 : $res_title.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists the three fields in order, printing "null" for any field that was never set.
        return "ResInfo(src_url=" + this.getSrc_url() + ", res_url=" + this.getRes_url() + ", res_title=" + this.getRes_title() + ")";
    }
}
