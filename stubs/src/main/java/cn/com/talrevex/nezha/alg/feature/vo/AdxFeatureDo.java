// Stand-in for the maker's algorithm library: features of a request (carried, not read, by its users).
package cn.com.talrevex.nezha.alg.feature.vo;

import java.io.Serializable;

public class AdxFeatureDo implements Serializable {

    private static final long serialVersionUID = 1L;
}
