// Stand-in for the maker's report service client: a search of orientation package data (held, not filled, by its users).
package cn.com.talrevex.reports.biz.api.dto;

import java.io.Serializable;

public class SearchOrientDataReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
