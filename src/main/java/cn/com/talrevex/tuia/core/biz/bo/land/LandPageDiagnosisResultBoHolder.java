/*
 * Pairs a network label with per-URL diagnosis results, the same data as LandPageDiagnosisBo, but
 * its constructor takes network first.
 */
package cn.com.talrevex.tuia.core.biz.bo.land;

import java.util.List;

public class LandPageDiagnosisResultBoHolder {

    private String network;

    /**
     * Package-private rather than private, so classes in this package can read or replace the list
     * without the setter.
     */
    List<LandPageDiagnosisResultBo> urlList;

    public LandPageDiagnosisResultBoHolder() {
    }

    public LandPageDiagnosisResultBoHolder(String network, List<LandPageDiagnosisResultBo> urlList) {
        this.network = network;
        this.urlList = urlList;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public List<LandPageDiagnosisResultBo> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<LandPageDiagnosisResultBo> urlList) {
        this.urlList = urlList;
    }
}
