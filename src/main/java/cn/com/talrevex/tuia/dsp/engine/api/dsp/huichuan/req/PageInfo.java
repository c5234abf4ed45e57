/*
 * Holds the page a request comes from as four strings: URL, title, referer and meta keywords. Each
 * setter stores its value unchecked, and each field stays null until it is set. Two instances are
 * equal when all four strings are equal, with null matching only null. hashCode folds the same
 * four fields in the same order, so equal instances hash alike.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req;

/**
 * 页面信息
 */
public class PageInfo {

    /**
     * 页面URL
     */
    private String page_url;

    /**
     * 页面标题
     */
    private String page_title;

    /**
     * referer地址
     */
    private String page_refer;

    /**
     * 网页关键词
     */
    private String meta_kw;

    public String getPage_url() {
        return page_url;
    }

    public String getPage_title() {
        return page_title;
    }

    public String getPage_refer() {
        return page_refer;
    }

    public String getMeta_kw() {
        return meta_kw;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public void setPage_refer(String page_refer) {
        this.page_refer = page_refer;
    }

    public void setMeta_kw(String meta_kw) {
        this.meta_kw = meta_kw;
    }

    /**
     * Compares the fields in order (URL, title, referer, keywords) and returns false at the first
     * one that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PageInfo)) return false;
        PageInfo other = (PageInfo) o;
        // Asks the other object's canEqual, so a subclass that narrows canEqual is not counted
        // equal to a plain PageInfo in either direction.
        if (!other.canEqual((Object) this)) return false;
        Object this$page_url = this.getPage_url();
        Object other$page_url = other.getPage_url();
        // String.equals is case-sensitive, so URLs that differ only in letter case are unequal
        // here.
        if (this$page_url == null ? other$page_url != null : !this$page_url.equals(other$page_url)) return false;
        Object this$page_title = this.getPage_title();
        Object other$page_title = other.getPage_title();
        if (this$page_title == null ? other$page_title != null : !this$page_title.equals(other$page_title))
            return false;
        Object this$page_refer = this.getPage_refer();
        Object other$page_refer = other.getPage_refer();
        if (this$page_refer == null ? other$page_refer != null : !this$page_refer.equals(other$page_refer))
            return false;
        Object this$meta_kw = this.getMeta_kw();
        Object other$meta_kw = other.getMeta_kw();
        if (this$meta_kw == null ? other$meta_kw != null : !this$meta_kw.equals(other$meta_kw)) return false;
        return true;
    }

    /**
     * Subclasses override this to keep equals symmetric; this version accepts any PageInfo.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PageInfo;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 59 and adds the string's hash, or 43 for
        // null. With all four fields null the result is ((((1*59+43)*59+43)*59+43)*59+43), which
        // is 21095365.
        final int PRIME = 59;
        int result = 1;
        Object $page_url = this.getPage_url();
        result = result * PRIME + ($page_url == null ? 43 : $page_url.hashCode());
        Object $page_title = this.getPage_title();
        result = result * PRIME + ($page_title == null ? 43 : $page_title.hashCode());
        Object $page_refer = this.getPage_refer();
        result = result * PRIME + ($page_refer == null ? 43 : $page_refer.hashCode());
        Object $meta_kw = this.getMeta_kw();
        result = result * PRIME + ($meta_kw == null ? 43 : $meta_kw.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields show as "null", so an empty string and an unset field print differently.
        return "PageInfo(page_url=" + this.getPage_url() + ", page_title=" + this.getPage_title() + ", page_refer=" + this.getPage_refer() + ", meta_kw=" + this.getMeta_kw() + ")";
    }
}
