// Stand-in for the maker's data service client: the conversion-API calls of an advert key in a date range.
package cn.com.talrevex.bigdata.service.api.form;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertCallV2Form implements Serializable {

    private static final long serialVersionUID = 1L;

    private String advertKey;

    private String startDate;

    private String endDate;
}
