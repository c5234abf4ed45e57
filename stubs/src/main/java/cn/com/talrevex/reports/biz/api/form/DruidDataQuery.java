// Stand-in for the maker's report service client: a saved Druid query, the quotas to read and the filter values.
package cn.com.talrevex.reports.biz.api.form;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class DruidDataQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private List<String> quotaList;

    private Map<String,String> searchMap;
}
