// Stand-in for the maker's report service client: one app row of a saved chart.
package cn.com.talrevex.reports.api.domain.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class ChartAppDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appId;
}
