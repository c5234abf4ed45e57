/*
 * Averages lists of numbers while ignoring zero entries, so zeros neither add to the sum nor to
 * the count.
 */
package cn.com.talrevex.tuia.utils;

import java.util.List;

public class AvgData {

    /**
     * Counts and sums only nonzero values; an empty or all-zero list returns 0.0. Example: [0.0,
     * 2.0, 4.0] gives 6.0 / 2 = 3.0.
     */
    public static Double calculateAvgDouble(List<Double> doubleSet){
        int i=0;
        Double result=0.0;
        for(Double num:doubleSet){
            if(num!=0.0){
                i++;
                result=result+num;
            }
        }
        if(i==0){
            return result;
        }
        return result/(i);
    }

    /**
     * Same as the Double version but with long division, which truncates: [0, 3, 4] gives 7 / 2 =
     * 3.
     */
    public static Long calculateAvgLong(List<Long> doubleSet){
        int i=0;
        Long result=0L;
        for(Long num:doubleSet){
            if(num!=0){
                i++;
                result=result+num;
            }
        }
        if(i==0){
            return result;
        }
        return result/(i);
    }
}
