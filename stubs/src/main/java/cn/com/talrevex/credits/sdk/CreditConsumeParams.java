// Stand-in for the maker's credits SDK: the parameters of a credits consumption (named, not filled, by its users).
package cn.com.talrevex.credits.sdk;

import java.io.Serializable;

public class CreditConsumeParams implements Serializable {

    private static final long serialVersionUID = 1L;
}
