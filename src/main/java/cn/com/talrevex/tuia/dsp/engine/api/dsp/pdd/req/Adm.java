/*
 * Creative content with a title and a list of image URLs. It is nested inside Bid as its adm
 * field. Bid's equals and hashCode call into this class's methods, so the field-by-field
 * comparison here decides part of whether two bids match.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.req;

import java.util.List;

public class Adm {
    /* 创意标题 */
    private String title;
    /* 图片地址列表 */
    private List<String> image_url;

    public String getTitle() {
        return this.title;
    }

    public List<String> getImage_url() {
        return this.image_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so outside changes to the list alter
     * this object's equality and hash.
     */
    public void setImage_url(List<String> image_url) {
        this.image_url = image_url;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Adm)) return false;
        final Adm other = (Adm) o;
        // Lets the other side reject the match through its own canEqual, which keeps equals
        // symmetric if a subclass narrows it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$image_url = this.getImage_url();
        final Object other$image_url = other.getImage_url();
        // List equality compares elements pairwise in order, so the same URLs in a different order
        // make the two objects unequal.
        if (this$image_url == null ? other$image_url != null : !this$image_url.equals(other$image_url)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof Adm;
    }

    @Override
    public int hashCode() {
        // Uses multiplier 59 and substitutes 43 for null; with both fields null the result is
        // 1*59+43=102, then 102*59+43=6061.
        final int PRIME = 59;
        int result = 1;
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $image_url = this.getImage_url();
        result = result * PRIME + ($image_url == null ? 43 : $image_url.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Adm(title=" + this.getTitle() + ", image_url=" + this.getImage_url() + ")";
    }
}
