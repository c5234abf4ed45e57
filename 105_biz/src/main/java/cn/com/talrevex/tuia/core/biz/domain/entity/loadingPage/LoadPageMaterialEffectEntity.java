package cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage;

import java.util.Date;

public class LoadPageMaterialEffectEntity {

    private Date endDate;

    private Date startDate;

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
