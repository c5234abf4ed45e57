/*
 * Carries one diagnosis report: a network label together with the per-URL results, each a
 * LandPageDiagnosisResultBo.
 */
package cn.com.talrevex.tuia.core.biz.bo.land;

import java.util.List;

public class LandPageDiagnosisBo {

    private List<LandPageDiagnosisResultBo> urlList;

    private String network;

    public LandPageDiagnosisBo() {
    }

    public LandPageDiagnosisBo(List<LandPageDiagnosisResultBo> urlList, String network) {
        this.urlList = urlList;
        this.network = network;
    }

    public List<LandPageDiagnosisResultBo> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<LandPageDiagnosisResultBo> urlList) {
        this.urlList = urlList;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    /**
     * Prints the list through its own toString; LandPageDiagnosisResultBo does not override
     * toString, so each entry shows only its class name and hash code.
     */
    @Override
    public String toString() {
        return "LandPageDiagnosisBo{" +
                "urlList=" + urlList +
                ", network='" + network + '\'' +
                '}';
    }
}
