/*
 * Pairs a material id with its url in a serializable bean whose accessors read and write the two
 * fields directly.
 */
package cn.com.tuia.advert.model;

import java.io.Serializable;

/**
 * A material of an ADX direct advert, as stored in the advert's ADX style images.
 */
public class AdxDirectMaterialDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so null means no id was set.
     */
    private Long id;

    private String url;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
