/*
 * Mutable record of one bid with fifteen fields: identifiers, an int price, tracking URL lists,
 * click and deeplink targets, app details and a nested Adm creative. Plain getters and setters
 * give direct access. equals, hashCode and toString walk all fields in declaration order through
 * the getters. Object fields are compared null-safely, while the two int fields are compared by
 * value. Because the Adm field is compared through Adm's own equals and hashCode, two bids holding
 * separate but equal Adm objects count as equal.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.req;

import java.util.List;

public class Bid {
    private String id;
    private String impid;
    private String tagid;
    private String template_id;
    /**
     * Primitive int, so an unset price reads as 0 and cannot be told apart from an explicit zero.
     */
    private int price;
    private String pdd_adid;
    private String nurl;
    /**
     * Stored as given; null, empty and populated lists are all distinct for equals.
     */
    private List<String> iurl;
    private List<String> curl;
    private String click_url;
    /**
     * Primitive like price, so it defaults to 0 when never set.
     */
    private int content_type;
    private String deeplink_url;
    private String app_name;
    private String app_bundle;
    /**
     * Nested creative; equality and hashing of a Bid depend on Adm's implementation of both.
     */
    private Adm adm;

    public String getId() {
        return this.id;
    }

    public String getImpid() {
        return this.impid;
    }

    public String getTagid() {
        return this.tagid;
    }

    public String getTemplate_id() {
        return this.template_id;
    }

    public int getPrice() {
        return this.price;
    }

    public String getPdd_adid() {
        return this.pdd_adid;
    }

    public String getNurl() {
        return this.nurl;
    }

    public List<String> getIurl() {
        return this.iurl;
    }

    public List<String> getCurl() {
        return this.curl;
    }

    public String getClick_url() {
        return this.click_url;
    }

    public int getContent_type() {
        return this.content_type;
    }

    public String getDeeplink_url() {
        return this.deeplink_url;
    }

    public String getApp_name() {
        return this.app_name;
    }

    public String getApp_bundle() {
        return this.app_bundle;
    }

    public Adm getAdm() {
        return this.adm;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImpid(String impid) {
        this.impid = impid;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPdd_adid(String pdd_adid) {
        this.pdd_adid = pdd_adid;
    }

    public void setNurl(String nurl) {
        this.nurl = nurl;
    }

    /**
     * Assigns the caller's list directly without copying, so mutating it afterwards changes this
     * bid's equality and hash.
     */
    public void setIurl(List<String> iurl) {
        this.iurl = iurl;
    }

    public void setCurl(List<String> curl) {
        this.curl = curl;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public void setDeeplink_url(String deeplink_url) {
        this.deeplink_url = deeplink_url;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_bundle(String app_bundle) {
        this.app_bundle = app_bundle;
    }

    public void setAdm(Adm adm) {
        this.adm = adm;
    }

    @Override
    public boolean equals(Object o) {
        // Short-circuits on identity, then type, then canEqual, then compares fields in
        // declaration order and returns false at the first difference.
        if (o == this) return true;
        if (!(o instanceof Bid)) return false;
        final Bid other = (Bid) o;
        // Gives the other object a veto through its own canEqual, so a subclass that restricts
        // canEqual is not equal to a plain Bid in either direction.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$impid = this.getImpid();
        final Object other$impid = other.getImpid();
        if (this$impid == null ? other$impid != null : !this$impid.equals(other$impid)) return false;
        final Object this$tagid = this.getTagid();
        final Object other$tagid = other.getTagid();
        if (this$tagid == null ? other$tagid != null : !this$tagid.equals(other$tagid)) return false;
        final Object this$template_id = this.getTemplate_id();
        final Object other$template_id = other.getTemplate_id();
        if (this$template_id == null ? other$template_id != null : !this$template_id.equals(other$template_id))
            return false;
        // Primitives are compared with != because they cannot be null.
        if (this.getPrice() != other.getPrice()) return false;
        final Object this$pdd_adid = this.getPdd_adid();
        final Object other$pdd_adid = other.getPdd_adid();
        if (this$pdd_adid == null ? other$pdd_adid != null : !this$pdd_adid.equals(other$pdd_adid)) return false;
        final Object this$nurl = this.getNurl();
        final Object other$nurl = other.getNurl();
        if (this$nurl == null ? other$nurl != null : !this$nurl.equals(other$nurl)) return false;
        final Object this$iurl = this.getIurl();
        final Object other$iurl = other.getIurl();
        // Relies on List.equals, which requires the same size and equal elements at each index, so
        // order matters.
        if (this$iurl == null ? other$iurl != null : !this$iurl.equals(other$iurl)) return false;
        final Object this$curl = this.getCurl();
        final Object other$curl = other.getCurl();
        if (this$curl == null ? other$curl != null : !this$curl.equals(other$curl)) return false;
        final Object this$click_url = this.getClick_url();
        final Object other$click_url = other.getClick_url();
        if (this$click_url == null ? other$click_url != null : !this$click_url.equals(other$click_url)) return false;
        // A bid whose content_type was never set equals one explicitly set to 0.
        if (this.getContent_type() != other.getContent_type()) return false;
        final Object this$deeplink_url = this.getDeeplink_url();
        final Object other$deeplink_url = other.getDeeplink_url();
        if (this$deeplink_url == null ? other$deeplink_url != null : !this$deeplink_url.equals(other$deeplink_url))
            return false;
        final Object this$app_name = this.getApp_name();
        final Object other$app_name = other.getApp_name();
        if (this$app_name == null ? other$app_name != null : !this$app_name.equals(other$app_name)) return false;
        final Object this$app_bundle = this.getApp_bundle();
        final Object other$app_bundle = other.getApp_bundle();
        if (this$app_bundle == null ? other$app_bundle != null : !this$app_bundle.equals(other$app_bundle))
            return false;
        final Object this$adm = this.getAdm();
        final Object other$adm = other.getAdm();
        // Delegates to Adm.equals, which compares title and image_url.
        if (this$adm == null ? other$adm != null : !this$adm.equals(other$adm)) return false;
        return true;
    }

    /**
     * Subclasses that add state should override this so that equals rejects plain Bid instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Bid;
    }

    @Override
    public int hashCode() {
        // Accumulates result = result * 59 + term for each field in declaration order, with 43
        // standing in for a null object field; for example, an id of "a" (hash 97) makes the first
        // step 1*59+97=156.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $impid = this.getImpid();
        result = result * PRIME + ($impid == null ? 43 : $impid.hashCode());
        final Object $tagid = this.getTagid();
        result = result * PRIME + ($tagid == null ? 43 : $tagid.hashCode());
        final Object $template_id = this.getTemplate_id();
        result = result * PRIME + ($template_id == null ? 43 : $template_id.hashCode());
        // Adds the raw int value rather than a hash, so a price of 0 contributes nothing beyond
        // the multiply.
        result = result * PRIME + this.getPrice();
        final Object $pdd_adid = this.getPdd_adid();
        result = result * PRIME + ($pdd_adid == null ? 43 : $pdd_adid.hashCode());
        final Object $nurl = this.getNurl();
        result = result * PRIME + ($nurl == null ? 43 : $nurl.hashCode());
        final Object $iurl = this.getIurl();
        result = result * PRIME + ($iurl == null ? 43 : $iurl.hashCode());
        final Object $curl = this.getCurl();
        result = result * PRIME + ($curl == null ? 43 : $curl.hashCode());
        final Object $click_url = this.getClick_url();
        result = result * PRIME + ($click_url == null ? 43 : $click_url.hashCode());
        result = result * PRIME + this.getContent_type();
        final Object $deeplink_url = this.getDeeplink_url();
        result = result * PRIME + ($deeplink_url == null ? 43 : $deeplink_url.hashCode());
        final Object $app_name = this.getApp_name();
        result = result * PRIME + ($app_name == null ? 43 : $app_name.hashCode());
        final Object $app_bundle = this.getApp_bundle();
        result = result * PRIME + ($app_bundle == null ? 43 : $app_bundle.hashCode());
        final Object $adm = this.getAdm();
        // Uses Adm.hashCode, keeping the hash consistent with equals, which compares adm through
        // Adm.equals.
        result = result * PRIME + ($adm == null ? 43 : $adm.hashCode());
        // With fifteen terms the int arithmetic overflows and wraps silently, so negative results
        // are normal and expected.
        return result;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, so adm appears in the form
        // Adm(title=..., image_url=...), and null fields print as "null".
        return "Bid(id=" + this.getId() + ", impid=" + this.getImpid() + ", tagid=" + this.getTagid() + ", template_id=" + this.getTemplate_id() + ", price=" + this.getPrice() + ", pdd_adid=" + this.getPdd_adid() + ", nurl=" + this.getNurl() + ", iurl=" + this.getIurl() + ", curl=" + this.getCurl() + ", click_url=" + this.getClick_url() + ", content_type=" + this.getContent_type() + ", deeplink_url=" + this.getDeeplink_url() + ", app_name=" + this.getApp_name() + ", app_bundle=" + this.getApp_bundle() + ", adm=" + this.getAdm() + ")";
    }
}
