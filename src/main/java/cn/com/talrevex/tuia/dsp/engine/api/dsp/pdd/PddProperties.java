/*
 * Holds the Pdd DSP endpoint URL, ADX id and ADX secret, bound by Spring Boot from keys under the
 * dsp.pdd prefix through the setters; a field keeps its initializer value when its key is absent.
 * PddDspInvoker reads the URL on each call and uses the secret as the AES key for prices. equals,
 * hashCode and toString all cover the same three fields.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "dsp.pdd")
public class PddProperties {

    private String url = "https://dsp.pinduoduo.com/api/dsp/bid/mrk_union?sub_channel=mrk_union_tuia";

    private String adxId = "mrk_union_tuia";

    /**
     * Its bytes become the AES key in priceEncryption, so a configured value must be 16, 24 or 32
     * bytes long in the platform charset.
     */
    private String adxSecret = "YOUR_ADX_SECRET_";

    public String getUrl() {
        return url;
    }

    public String getAdxId() {
        return adxId;
    }

    public String getAdxSecret() {
        return adxSecret;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAdxId(String adxId) {
        this.adxId = adxId;
    }

    public void setAdxSecret(String adxSecret) {
        this.adxSecret = adxSecret;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PddProperties)) return false;
        final PddProperties other = (PddProperties) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain PddProperties,
        // which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        // Null-safe comparison: two null values count as equal, while a null and a non-null do
        // not.
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        final Object this$adxId = this.getAdxId();
        final Object other$adxId = other.getAdxId();
        if (this$adxId == null ? other$adxId != null : !this$adxId.equals(other$adxId)) return false;
        final Object this$adxSecret = this.getAdxSecret();
        final Object other$adxSecret = other.getAdxSecret();
        if (this$adxSecret == null ? other$adxSecret != null : !this$adxSecret.equals(other$adxSecret)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof PddProperties;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $url = this.getUrl();
        // Each field is folded in with multiplier 59 and 43 for null, in the order equals compares
        // them; with all three fields null the result is ((1·59+43)·59+43)·59+43 = 357642.
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $adxId = this.getAdxId();
        result = result * PRIME + ($adxId == null ? 43 : $adxId.hashCode());
        final Object $adxSecret = this.getAdxSecret();
        result = result * PRIME + ($adxSecret == null ? 43 : $adxSecret.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The output includes adxSecret verbatim, so anything that logs this object also prints
        // the secret.
        return "PddProperties(url=" + this.getUrl() + ", adxId=" + this.getAdxId() + ", adxSecret=" + this.getAdxSecret() + ")";
    }
}
