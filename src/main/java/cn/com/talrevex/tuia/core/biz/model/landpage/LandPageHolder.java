/*
 * Mutable holder that pairs a list of LandPage entries with a network label. The list reference
 * passed to the constructor or setter is stored as given, and the network starts as "default"
 * until setNetwork replaces it.
 */
package cn.com.talrevex.tuia.core.biz.model.landpage;

import java.util.List;

/**
 * 落地页管理类
 */
public class LandPageHolder {


    private String network="default";

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    private List<LandPage> urlList;

    public LandPageHolder(List<LandPage> urlList) {
        this.urlList = urlList;
    }

    public LandPageHolder() {
    }

    public List<LandPage> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<LandPage> urlList) {
        this.urlList = urlList;
    }
}
