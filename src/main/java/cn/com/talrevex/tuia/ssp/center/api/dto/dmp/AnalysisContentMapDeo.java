/*
 * Holds a list of analysis content entries together with a total count and an identifyPro string.
 * Nothing ties total to the size of data, so callers set each one separately.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import java.util.List;

public class AnalysisContentMapDeo {
    private List<AnalysisContentDto> data;
    private String identifyPro;

    private Integer total;

    public List<AnalysisContentDto> getData() {
        return data;
    }

    public void setData(List<AnalysisContentDto> data) {
        this.data = data;
    }

    public String getIdentifyPro() {
        return identifyPro;
    }

    public void setIdentifyPro(String identifyPro) {
        this.identifyPro = identifyPro;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
