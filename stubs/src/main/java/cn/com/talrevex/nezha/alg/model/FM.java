// Stand-in for the maker's algorithm library: a factorization machine model (carried, not used, by its users).
package cn.com.talrevex.nezha.alg.model;

import java.io.Serializable;

public class FM implements Serializable {

    private static final long serialVersionUID = 1L;
}
